/*
 * Reacts to each new FoodRecord value in three steps. It copies the record's ids and text into
 * fields of the RecordDetailFragment. It starts view-model coroutines that load like, bookmark and
 * author-follow state. It then fills the fragment's views with images, author, shop, article,
 * times and counts. The fragment and view model come in through the constructor and are the only
 * state kept; onChanged reads and writes the fragment's fields directly. Comments load only while
 * the fragment's canReply flag is set, and that flag is cleared on the first load. Views are
 * looked up through the fragment's getView() on each access, so its layout must exist before a
 * value arrives.
 */
package app.foodrecord.detail;

import android.app.Activity;
import android.content.Context;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.res.data.model.RecordSummary;
import app.ui.helpers.UiHelpers;
import e.a.a.view.NoSpacingDecoration;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.FoodRecord;
import com.amplifyframework.datastore.generated.model.FoodShop;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;

import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.RequestOptions;

import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

import java.util.ArrayList;
import java.util.List;

/**
 * Binds one fragment to one view model. As an untyped Observer it receives plain Objects, so
 * onChanged casts each value to FoodRecord and throws a ClassCastException for any other type.
 */
public final class RecordDetailBinder implements Observer {
    private final RecordDetailFragment fragment;
    private final RecordDetailsViewModel viewModel;

        public RecordDetailBinder(RecordDetailFragment fragment,RecordDetailsViewModel viewModel) {
            this.fragment=fragment;
            this.viewModel=viewModel;
        }

        @Override
        public final void onChanged(Object t) {
            // Local aliases keep the fragment and view model under the names used below. The
            // Intrinsics checks throw a NullPointerException at once if either is null, and the
            // later id checks throw the same way for a null id.
            RecordDetailFragment this$0 = this.fragment;
            RecordDetailsViewModel $this_apply = this.viewModel;
            FoodRecord it = (FoodRecord) t;
            RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
            Intrinsics.checkNotNullParameter(this$0, "this$0");
            Intrinsics.checkNotNullParameter($this_apply, "$this_apply");
            // The record id is stored in the fragment's avatarUrl field.
            String id1 = it.getId();
            Intrinsics.checkNotNullExpressionValue(id1, "it.id");
            Intrinsics.checkNotNullParameter(id1, "<set-?>");
            this$0.avatarUrl = id1;



            // The author is read here with no null check, so the record must carry a user with a
            // following list. The seven values go into a RecordSummary kept in the fragment's
            // adapter field.
            String user = it.getUser().getProfilePic();
            int following = it.getUser().getFollowing().size();
            String id2 = it.getUser().getId();
            String displayname = it.getUser().getDisplayname();
            String recordTitle = it.getTitle();
            String first = it.getId();
            String second = it.getContent();
            this$0.adapter = new RecordSummary(user,following,id2,displayname,recordTitle,first,second);

            String id = it.getId();
            Intrinsics.checkNotNullExpressionValue(id, "id");
            Intrinsics.checkNotNullParameter(id, "<set-?>");
            this$0.recordId = id;

            // load the like state of this record
            String id4 = it.getId();
            Intrinsics.checkNotNullExpressionValue(id4, "id");
            Intrinsics.checkNotNullParameter(id4, "likeId");
            // Like state, and bookmark state below, each load in their own coroutine in the view
            // model's scope, which is cancelled when the view model is cleared. This method does
            // not wait for either of them.
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_apply), null, null,
                  (scope, continuation) -> new GetFoodRecordLikesMarkadContinuation($this_apply,id4).invoke((kotlin.coroutines.Continuation) continuation), 3, null);

            // load the bookmark state of this record
            String id7 = it.getId();
            Intrinsics.checkNotNullExpressionValue(id7, "id");
            Intrinsics.checkNotNullParameter(id7, "bookmarkId");
            app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_apply), null, null,
                (scope, continuation) -> new GetUserBookmarkedContinuation($this_apply,id7).invoke((kotlin.coroutines.Continuation) continuation), 3, null);

            // Comments load once per flag. canReply is cleared before loadComments runs, so later
            // record updates skip the load until canReply is set true again.
            if(this$0.canReply){
                this$0.canReply = false;
                String commentRecordId = it.getId();
                Intrinsics.checkNotNullExpressionValue(commentRecordId, "id");
                $this_apply.loadComments(commentRecordId);
            }

            // replyToUserId takes the record author's id.
            String id5 = it.getUser().getId();
            Intrinsics.checkNotNullExpressionValue(id5, "it.user.id");
            Intrinsics.checkNotNullParameter(id5, "<set-?>");
            this$0.replyToUserId = id5;

            View  root = this$0.getView();

            // The image row is set up only when the layout has rvRecodeDetails. Orientation 0 is
            // LinearLayoutManager.HORIZONTAL, giving a sideways row that is not reversed.
            View  vRv = root == null ? null : root.findViewById(R.id.rvRecodeDetails);
            RecyclerView rvImg = (RecyclerView) vRv;
            if (rvImg != null) {
                List<String> listImg = it.getImages();
                rvImg.getContext();
                rvImg.setLayoutManager(new LinearLayoutManager(rvImg.getContext(), 0, false));
                rvImg.addItemDecoration(new NoSpacingDecoration());
                ArrayList<String> arrayList = new ArrayList<>();
                // The ObjectRef lets the adapter and ImageClickListener share the list chosen
                // below. With images null and media "a.jpg" the list holds one item. With images
                // ["x","y"] the record's own list is used. When both are empty the adapter gets an
                // empty list.
                ObjectRef<List<String>> objectRef = new ObjectRef<>();
                objectRef.element = arrayList;

                // fall back to the single media file when the record has no image list
                if (listImg != null && listImg.size() != 0) {
                    objectRef.element = listImg;
                } else if (it.getMedia() != null && it.getMedia().length() != 0) {
                    String media = it.getMedia();
                    Intrinsics.checkNotNullExpressionValue(media, "media");
                    ((List) objectRef.element).add(media);
                }

                ImageListAdapter adapter = new ImageListAdapter((List) objectRef.element);
                adapter.onItemClickListener = new ImageClickListener(this$0, objectRef);
                rvImg.setAdapter(adapter);
            }

            Activity a=this$0.getActivity();
            Intrinsics.checkNotNull(a);
            // The label is the common string, a space, the size of the record's comment list, a
            // space, and the commons string. With 3 comments it reads common + " 3 " + commons.
            // getActivity() must be non-null or these checks throw.
            String string = a.getResources().getString(R.string.common);
            Intrinsics.checkNotNullExpressionValue(string, "activity!!.resources.getString(R.string.common)");
            Activity b=this$0.getActivity();
            Intrinsics.checkNotNull(b);
            String string2 = b.getResources().getString(R.string.commons);
            Intrinsics.checkNotNullExpressionValue(string2, "activity!!.resources.getString(R.string.commons)");
            ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvCommitTotal))).setText(Intrinsics.stringPlus(string, " " + it.getComments().size() + (' '+string2)));

            User user2 = it.getUser();
            // The author fields are filled only when the record has a user. In that case userId,
            // the follow-state load, the display name and the avatar are set in turn.
            if (user2 != null) {
                user2.getId();
                String id3 = user2.getId();
                Intrinsics.checkNotNullExpressionValue(id3, "id");
                Intrinsics.checkNotNullParameter(id3, "<set-?>");
                this$0.userId = id3;

                // load the follow state of the record's author
                Intrinsics.checkNotNullParameter(id3, "toID");
                // The author's follow state loads in the same scope and is not awaited.
                app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope($this_apply), null, null,
                      (scope, continuation) -> new MarkedFollowListLoader($this_apply,id3).invoke((kotlin.coroutines.Continuation) continuation), 3, null);


                String id9 = user2.getId();

                Intrinsics.checkNotNullExpressionValue(id9, "id");
                Intrinsics.checkNotNullParameter(id9, "<set-?>");
                // dateText takes the author's id.
                this$0.dateText = id9;
                String displayname2 = user2.getDisplayname();
                // A null display name leaves the previous name text in place.
                if (displayname2 != null) {
                    ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvRecodeUserName))).setText(displayname2);
                }
                View view3 = this$0.getView() == null ? null : this$0.getView().findViewById(R.id.imgHeadPortrait);
                Intrinsics.checkNotNullExpressionValue(view3, "imgHeadPortrait");
                // The avatar URL is backend_base_url followed by "public/" and the profile picture
                // path, so "pic.png" gives base + "public/pic.png".
                AppUtilsKt.loadRoundedImage((ImageView) view3, Intrinsics.stringPlus(this$0.getString(R.string.backend_base_url) + "public/", user2.getProfilePic()));
            }

            FoodShop foodShop = it.getFoodShop();
            // Shop details are bound only when the record has a shop; without one, these views
            // keep their earlier content.
            if(foodShop!=null) {

                String id8 = foodShop.getId();
                Intrinsics.checkNotNullExpressionValue(id8, "id");
                Intrinsics.checkNotNullParameter(id8, "<set-?>");
                // userName takes the shop id.
                this$0.userName = id8;

                // The shop image request adds to the default options: icon_foodie as both
                // placeholder and error image, high priority, and no disk caching, so the image is
                // not kept on disk between loads.
                RequestOptions options = (RequestOptions)(
                                                        (RequestOptions) (
                                                            (RequestOptions) (
                                                                (RequestOptions)UiHelpers.createDefaultOptions()
                                                                ).placeholder(R.mipmap.icon_foodie)).error(R.mipmap.icon_foodie)
                                                            .priority(Priority.HIGH)).diskCacheStrategy(DiskCacheStrategy.NONE);
                Intrinsics.checkNotNullExpressionValue(options, "RequestOptions()\n                            .centerCrop()\n                            .placeholder(R.mipmap.icon_foodie) //\u9884\u52a0\u8f7d\u56fe\u7247\n                            .error(R.mipmap.icon_foodie) //\u52a0\u8f7d\u5931\u8d25\u56fe\u7247\n                            .priority(Priority.HIGH) //\u4f18\u5148\u7ea7\n                            .diskCacheStrategy(DiskCacheStrategy.NONE)");
                RequestOptions requestOptions = options;
                FragmentActivity activity2 = this$0.getActivity();
                Intrinsics.checkNotNull(activity2);
                // Glide is bound to the activity, so the load follows that activity's lifecycle.
                // The URL uses the same base + "public/" scheme as the avatar.
                RequestBuilder<Drawable> requestBuilder = Glide.with(activity2).load(this$0.getString(R.string.backend_base_url) + "public/"+foodShop.getShopmainImage()).apply(requestOptions);
                View shopRoot = this$0.getView();
                requestBuilder.into((ImageView)(shopRoot == null ? null : shopRoot.findViewById(R.id.imgAddressPortrait)));


                String shopname = foodShop.getShopnamezh();
                if(shopname != null) {
                    View view = this$0.getView();
                    TextView tv = (TextView)(view == null ? null : view.findViewById(R.id.tvRestaurantName));
                    tv.setText(shopname);
                }

                String address = foodShop.getAddress();
                if(address != null) {
                    View view = this$0.getView();
                    TextView tv = (TextView)(view == null ? null : view.findViewById(R.id.tvRestaurantAddress));
                    // The address and phone rows are made visible only when a value exists. When a
                    // value is absent, their visibility is not changed here.
                    tv.setVisibility(View.VISIBLE);

                    View view2 = this$0.getView();
                    tv = (TextView)(view2 == null ? null : view2.findViewById(R.id.tvRestaurantAddress));
                    tv.setText(address);
                }

                String tel = foodShop.getTel();
                if(tel != null) {
                    View view = this$0.getView();
                    TextView tv = (TextView)(view == null ? null : view.findViewById(R.id.tvRestaurantTel));
                    tv.setText(tel);

                    View view2 = this$0.getView();
                    tv = (TextView)(view2 == null ? null : view2.findViewById(R.id.tvRestaurantTel));
                    tv.setVisibility(View.VISIBLE);
                }

                Number score = foodShop.getScore();
                TextView tvStars = null;
                if(score!=null){
                    // The score prints as a double, so 4 shows as "4.0" and 4.5 as "4.5".
                    double value = score.doubleValue();
                    View view = this$0.getView();
                    tvStars = (TextView) (view == null ? null : view.findViewById(R.id.tvStars));
                    tvStars.setText(String.valueOf(value));
                }

                Temporal.DateTime lastUpdateTime = foodShop.getUpdatedAt();
                if (lastUpdateTime != null) {
                    // The shop's last update time, not the record's, goes into tvCreatedTime as
                    // text from DateDiffCalculator. getContext() must be non-null here.
                    DateDiffCalculator.DateDiff lastUpdateDateDiff = DateDiffCalculator.instance.toDateDiff(lastUpdateTime);
                    View view = this$0.getView();
                    TextView tv = (TextView) (view == null ? null : view.findViewById(R.id.tvCreatedTime));
                    Context context4 = this$0.getContext();
                    Intrinsics.checkNotNull(context4);
                    Intrinsics.checkNotNullExpressionValue(context4, "context!!");
                    tv.setText(lastUpdateDateDiff.toDateTimeString(context4));
                }
            }

            String content = it.getContent();
            if (content != null) {
                ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvRecordArticle))).setMaxLines(Integer.MAX_VALUE);
                ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvRecordArticle))).setEllipsize(null);
                ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvRecordArticle))).setText(content);
            }

            String title = it.getTitle();
            if (title != null)
                ((TextView)(this$0.getView() == null ? null : this$0.getView().findViewById(R.id.tvRecordDetailsTitleText))).setText(title);

            Temporal.DateTime createdAt = it.getCreatedAt();
            if (createdAt != null) {
                // The record's own creation time is shown in tvRecodeDetailsTime.
                DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.instance.toDateDiff(createdAt);
                View view = this$0.getView();
                TextView textView = (TextView)(view == null ? null : view.findViewById(R.id.tvRecodeDetailsTime));
                Context context = this$0.getContext();
                Intrinsics.checkNotNull(context);
                Intrinsics.checkNotNullExpressionValue(context, "context!!");
                textView.setText(dateDiff.toDateTimeString(context));
            }



            Number likeCount = it.getLikeCount();
            // Each count view is set only when its count is non-null, so a null keeps the value
            // shown last. intValue drops any fraction, so 12.7 shows as 12.
            int likeCountval = 0;
            if (likeCount != null) {
                likeCountval = likeCount.intValue();
                View view = this$0.getView();
                TextView textView = (TextView)(view == null ? null : view.findViewById(R.id.tvLikeRecord));
                textView.setText(String.valueOf(likeCountval));
            }

            Number bookCount = it.getBookmarkedCount();
            int bookCountval = 0;
            if (bookCount != null) {
                bookCountval = bookCount.intValue();
                View view = this$0.getView();
                TextView textView = (TextView)(view == null ? null : view.findViewById(R.id.tvBookmark));
                textView.setText(String.valueOf(bookCountval));
            }

            // This number comes from commentCount, while the label above counts the comment list,
            // so the two can differ.
            Number commitCount = it.getCommentCount();
            int commitCountval = 0;
            if (commitCount != null) {
                commitCountval = commitCount.intValue();
                View view = this$0.getView();
                TextView textView = (TextView)(view == null ? null : view.findViewById(R.id.tvCommitRecord));
                textView.setText(String.valueOf(commitCountval));
            }


            // commentDraft takes the first image path, or "" when the record has no images.
            List<String> images = it.getImages();
            String string3 = "";
            if (images != null && !images.isEmpty()) {
                string3 = images.get(0);
                Intrinsics.checkNotNullExpressionValue(string3, "it.images[0]");
            }

            Intrinsics.checkNotNullParameter(string3, "<set-?>");
            this$0.commentDraft = string3;
            // Unlike the null check on content above, this step throws if content is null.
            // replyDraft takes the content.
            String content2 = it.getContent();
            Intrinsics.checkNotNullExpressionValue(content2, "it.content");
            Intrinsics.checkNotNullParameter(content2, "<set-?>");
            this$0.replyDraft = content2;
            // replyToCommentId takes the first image of the record held in
            // getRecordViewModel().record, not of the value passed in, and that held value must be
            // non-null with an image list. It stays "" when this record has no images or its first
            // image path is empty.
            String id6 = "";
            if(it.getImages() != null && !it.getImages().isEmpty()) {
                if (!(((String)it.getImages().get(0)).length() == 0)) {
                    Object recordValue =  ((FoodRecord)this$0.getRecordViewModel().record.getValue());
                    Intrinsics.checkNotNull(recordValue);
                    String firstImage = ((FoodRecord) recordValue).getImages().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstImage, "recordViewModel.record.value!!.images[0]");

                     id6 = (String)firstImage;
                }
            }
            Intrinsics.checkNotNullParameter(id6, "<set-?>");
            this$0.replyToCommentId = id6;

        }


}
