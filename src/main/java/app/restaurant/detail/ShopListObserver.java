/*
 * Turns a list of RestaurantFoodShopCommentEntity into the two-level comment list shown in the
 * fragment's RecyclerView. A first pass builds CommentBean objects, each with its FeedReply list,
 * into the fragment's pendingItems. A second pass copies them into CommentGroupBean groups with
 * SecondLevelBean children in firstLevelBeans. flattenComments is then called, and a new
 * CommentAdapter over flatItems is attached with item animations off. Every non-empty emission
 * replaces pendingItems, firstLevelBeans, flatItems and the adapter in the fragment; a null or
 * empty list changes nothing.
 */
package app.restaurant.detail;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.SimpleItemAnimator;

import com.amplifyframework.datastore.generated.model.FoodShopReply;
import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.List;

import app.base.DateDiffCalculator;
import app.ui.comment.CommentAdapter;
import app.ui.bean.CommentBean;
import app.ui.bean.CommentGroupBean;
import app.ui.bean.FeedReply;
import app.ui.bean.SecondLevelBean;
import app.chat.entity.RestaurantFoodShopCommentEntity;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

public final class ShopListObserver implements Observer {
    /**
     * The fragment whose lists, adapter and views this observer rewrites on each non-empty
     * emission.
     */
    public final RestaurantFragment fragment;

    public ShopListObserver(RestaurantFragment restaurantFragment) {
        this.fragment = restaurantFragment;
    }

    /** The fragment also observes its view model's replies with this; the view model is not needed. */
    public ShopListObserver(RestaurantFragment restaurantFragment, app.restaurant.model.RestaurantDetailsViewModel viewModel) {
        this(restaurantFragment);
    }

    @Override
    public final void onChanged(Object obj) {
        String str;
        String str2;
        String str4;
        RestaurantFragment restaurantFragment = this.fragment;
        // The emitted value is cast without a check to a list of comment entities.
        List<RestaurantFoodShopCommentEntity> it = (List<RestaurantFoodShopCommentEntity>) obj;
        Intrinsics.checkNotNullParameter(restaurantFragment, "this$0");

        // A null or empty list returns without touching the fragment, so the list and adapter
        // already on screen stay as they are.
        if (it != null && it.size() != 0) {
            // A fresh list for each emission keeps comments from earlier emissions from piling up.
            restaurantFragment.pendingItems = new ArrayList<>();
            // size is the last index, and the loop breaks when index reaches it; for example, 3
            // entities give a size of 2 and indices 0, 1 and 2.
            int size = it.size() - 1;
            if (size >= 0) {
                int index = 0;
                while (true) {
                    int index2 = index + 1;
                    int y = 0;
                    RestaurantFoodShopCommentEntity restaurantFoodShopCommentEntity = it.get(index);

                    // The comment's age is computed here but turned into text only later, using
                    // the fragment's context.
                    DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.INSTANCE.toDateDiff(restaurantFoodShopCommentEntity.getShop().getCreatedAt());
                    Number likeCount = restaurantFoodShopCommentEntity.getShop().getLikeCount();
                    // A missing like count is shown as 0.
                    if (likeCount == null) {
                        likeCount = 0;
                    }
                    // liked depends only on the shop's likes list being non-null and non-empty.
                    boolean liked = restaurantFoodShopCommentEntity.getShop().getLikes() != null && restaurantFoodShopCommentEntity.getShop().getLikes().size() != 0;
                    // getReplys must not return null here. With no replies, the bean receives null
                    // for its replies; otherwise the FeedReply list below is filled first.
                    if (restaurantFoodShopCommentEntity.getShop().getReplys().size() == 0) {
                        // The top-level author's fields come from getUser, which must be non-null,
                        // and the picture is passed through without a default.
                        String profilePic = restaurantFoodShopCommentEntity.getShop().getUser().getProfilePic();
                        String displayname = restaurantFoodShopCommentEntity.getShop().getUser().getDisplayname();
                        Context context = restaurantFragment.getContext();
                        // getContext returns null once the fragment is detached, and this check
                        // then throws a NullPointerException.
                        Intrinsics.checkNotNull(context);
                        Intrinsics.checkNotNullExpressionValue(context, "context!!");
                        // The arguments in order are: author picture, author name, age text,
                        // content, replies, like count, liked, comment id, author id and
                        // Boolean.FALSE.
                        CommentBean item = new CommentBean(profilePic, displayname, dateDiff.toDateString(context), restaurantFoodShopCommentEntity.getShop().getContent(), null, likeCount.intValue(), liked, restaurantFoodShopCommentEntity.getShop().getId(), restaurantFoodShopCommentEntity.getShop().getUser().getId(), Boolean.FALSE);
                        ((ArrayList) restaurantFragment.pendingItems).add(item);
                    } else {
                        // Collects this comment's replies in the order the entity lists them.
                        ArrayList arrayList = new ArrayList();
                        // The same inclusive-index loop as the outer one: y runs from 0 up to
                        // size2 and breaks on equality.
                        int size2 = restaurantFoodShopCommentEntity.getShop().getReplys().size() - 1;
                        if (size2 >= 0) {
                            while (true) {
                                int i2 = y + 1;
                                DateDiffCalculator.DateDiff dateDiff2 = DateDiffCalculator.INSTANCE.toDateDiff(((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getCreatedAt());
                                Integer likeCount2 = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getLikeCount();
                                boolean liked2;
                                // A missing reply like count becomes 0.
                                if (likeCount2 == null) {
                                    likeCount2 = 0;
                                }
                                liked2 = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getLikes() != null && ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getLikes().size() != 0;
                                // replies without a sender are skipped
                                if (((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getFromUser() != null) {
                                    // Only reply authors get a default here: a null picture
                                    // becomes an empty string.
                                    String replyProfilePic = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getFromUser().getProfilePic();
                                    str = replyProfilePic == null ? "" : replyProfilePic;
                                    Context context2 = restaurantFragment.getContext();
                                    Intrinsics.checkNotNull(context2);
                                    Intrinsics.checkNotNullExpressionValue(context2, "context!!");
                                    String dateString = dateDiff2.toDateString(context2);
                                    String displayname2 = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getFromUser().getDisplayname();
                                    String content = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getContent();

                                    String id = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getId();
                                    String id2 = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getFromUser().getId();
                                    // getToUser is used without a null check, so each reply that
                                    // has a sender must also have a recipient.
                                    String displayname3 = ((FoodShopReply) restaurantFoodShopCommentEntity.getShop().getReplys().get(y)).getToUser().getDisplayname();
                                    FeedReply feedReply = new FeedReply(str, displayname2, content, dateString, likeCount2, liked2, id, id2, displayname3);
                                    // Because replies without a sender are skipped, this list can
                                    // be shorter than getReplys; for example, 3 replies with one
                                    // missing a sender give 2 FeedReply entries.
                                    arrayList.add(feedReply);
                                }
                                if (y == size2) {
                                    break;
                                } else {
                                    y = i2;
                                }
                            }
                        }
                        // The parent bean is built after the loop so that it carries the finished
                        // reply list.
                        str2 = restaurantFoodShopCommentEntity.getShop().getUser().getProfilePic();
                        str4 = restaurantFoodShopCommentEntity.getShop().getUser().getDisplayname();
                        Context context3 = restaurantFragment.getContext();
                        Intrinsics.checkNotNull(context3);
                        Intrinsics.checkNotNullExpressionValue(context3, "context!!");
                        String dateString2 = dateDiff.toDateString(context3);
                        String content2 = restaurantFoodShopCommentEntity.getShop().getContent();
                        CommentBean comment = new CommentBean(str2, str4, dateString2, content2, arrayList, likeCount.intValue(), liked, restaurantFoodShopCommentEntity.getShop().getId(), restaurantFoodShopCommentEntity.getShop().getUser().getId(), Boolean.FALSE);
                        ((ArrayList) restaurantFragment.pendingItems).add(comment);
                    }
                    if (index == size) {
                        break;
                    } else {
                        index = index2;
                    }

                }
            }

            // Both lists are replaced here; flatItems stays empty until flattenComments runs
            // below.
            restaurantFragment.firstLevelBeans = new ArrayList<>();
            restaurantFragment.flatItems = new ArrayList<>();
            ArrayList it14 = restaurantFragment.pendingItems;
            Intrinsics.checkNotNull(it14);
            // Read from pendingItems, which the first pass has just filled with one bean per
            // entity.
            int size3 = it14.size();

            if (size3 > 0) {
                int i3 = 0;
                while (true) {
                    int i4 = i3 + 1;
                    // Each group copies its fields from the CommentBean at the same index, so
                    // firstLevelBeans lines up index for index with pendingItems.
                    CommentGroupBean commentGroupBean = new CommentGroupBean();
                    ArrayList arrayList4 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList4);
                    commentGroupBean.time = ((CommentBean) ((ArrayList) arrayList4).get(i3)).time;
                    ArrayList arrayList5 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList5);
                    commentGroupBean.content = ((CommentBean) ((ArrayList) arrayList5).get(i3)).content;
                    ArrayList arrayList6 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList6);
                    commentGroupBean.profilePic = ((CommentBean) ((ArrayList) arrayList6).get(i3)).profilePic;
                    // key is built from the group's index with UiHelpers.concatIntString, and
                    // viewType 0 is set for every group.
                    commentGroupBean.key = UiHelpers.concatIntString(i3, "");
                    commentGroupBean.viewType = 0;
                    ArrayList arrayList8 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList8);
                    commentGroupBean.liked = ((CommentBean) ((ArrayList)arrayList8).get(i3)).liked;

                    ArrayList arrayList9 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList9);
                    commentGroupBean.id = ((CommentBean) ((ArrayList) arrayList9).get(i3)).id;
                    ArrayList arrayList10 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList10);
                    commentGroupBean.userId = ((CommentBean) ((ArrayList) arrayList10).get(i3)).userId;
                    ArrayList arrayList11 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList11);
                    commentGroupBean.likeCount = ((CommentBean) ((ArrayList) arrayList11).get(i3)).likeCount;

                    ArrayList arrayList12 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList12);
                    commentGroupBean.displayname = ((CommentBean) ((ArrayList) arrayList12).get(i3)).displayname;
                    ArrayList arrayList13 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList13);
                    // flatPosition adds the group index to the number of groups; for example, with
                    // 4 comments, group 2 gets 6.
                    commentGroupBean.flatPosition = ((ArrayList) arrayList13).size() + i3;
                    // A group with no replies still gets this empty list, so children is always
                    // assigned.
                    ArrayList arrayList14 = new ArrayList();
                    ArrayList arrayList15 = restaurantFragment.pendingItems;
                    Intrinsics.checkNotNull(arrayList15);
                    if (((CommentBean) ((ArrayList) arrayList15).get(i3)).replies.size() == 0) {
                        commentGroupBean.children = arrayList14;
                    } else {
                        ArrayList arrayList16 = restaurantFragment.pendingItems;
                        Intrinsics.checkNotNull(arrayList16);
                        // Reached only when replies is non-empty, so the inner loop runs at least
                        // once and sets children.
                        int size7 = ((CommentBean) ((ArrayList) arrayList16).get(i3)).replies.size();
                        if (size7 > 0) {
                            int i5 = 0;
                            while (true) {
                                int i6 = i5 + 1;
                                // One child is made per FeedReply, so i5 counts only the kept
                                // replies, not the entity's full reply list.
                                SecondLevelBean secondLevelBean = new SecondLevelBean();
                                ArrayList arrayList17 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList17);
                                secondLevelBean.displayname = ((CommentBean) ((ArrayList) arrayList17).get(i3)).replies.get(i5).displayname;
                                ArrayList arrayList18 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList18);
                                secondLevelBean.time = ((CommentBean) ((ArrayList) arrayList18).get(i3)).replies.get(i5).time;
                                ArrayList arrayList19 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList19);
                                secondLevelBean.content = ((CommentBean) ((ArrayList) arrayList19).get(i3)).replies.get(i5).content;
                                ArrayList arrayList20 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList20);
                                secondLevelBean.userId = ((CommentBean) ((ArrayList) arrayList20).get(i3)).replies.get(i5).userId;
                                // Child keys restart in each group and are built from i5 the same
                                // way group keys are built from i3.
                                secondLevelBean.key = UiHelpers.concatIntString(i5, "");
                                ArrayList arrayList21 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList21);
                                secondLevelBean.liked = ((CommentBean) ((ArrayList)arrayList21).get(i3)).replies.get(i5).liked;
                                secondLevelBean.viewType = 0;
                                ArrayList arrayList22 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList22);
                                secondLevelBean.likeCount = ((CommentBean) ((ArrayList) arrayList22).get(i3)).replies.get(i5).likeCount;
                                ArrayList arrayList23 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList23);
                                secondLevelBean.profilePic = ((CommentBean) ((ArrayList) arrayList23).get(i3)).replies.get(i5).profilePic;
                                // every fifth reply gets the alternate style
                                secondLevelBean.styleType = !(i5 % 5 == 0) ? 0 : 1;
                                // styleType above is 1 when i5 is 0, 5, 10 and so on, and 0
                                // otherwise. parentIndex is the group's index in firstLevelBeans,
                                // which holds because groups are appended in i3 order.
                                secondLevelBean.parentIndex = i3;
                                ArrayList arrayList24 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList24);
                                secondLevelBean.id = ((CommentBean) ((ArrayList) arrayList24).get(i3)).replies.get(i5).id;
                                ArrayList arrayList25 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList25);
                                // parentUserId is the author of the top-level comment, not the
                                // recipient named in the reply.
                                secondLevelBean.parentUserId = ((CommentBean) ((ArrayList) arrayList25).get(i3)).userId;
                                ArrayList arrayList26 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList26);
                                secondLevelBean.toDisplayname = ((CommentBean) ((ArrayList) arrayList26).get(i3)).replies.get(i5).toDisplayname;
                                ArrayList arrayList27 = restaurantFragment.pendingItems;
                                Intrinsics.checkNotNull(arrayList27);
                                // Every child in a group gets the same replyCount: the number of
                                // kept replies in that group.
                                secondLevelBean.replyCount = ((CommentBean) ((ArrayList) arrayList27).get(i3)).replies.size();

                                arrayList14.add(secondLevelBean);
                                // Reassigning the same list on each pass leaves children pointing
                                // at the full list once the loop ends.
                                commentGroupBean.children = arrayList14;
                                if (i6 >= size7) {
                                    break;
                                }
                                i5 = i6;
                            }
                        }
                    }
                    ((ArrayList) restaurantFragment.firstLevelBeans).add(commentGroupBean);
                    if (i4 >= size3) {
                        break;
                    } else {
                        i3 = i4;
                    }
                }
            }
            // Runs only after firstLevelBeans is complete and flatItems is empty; the adapter
            // below receives flatItems after this call.
            restaurantFragment.flattenComments(0, "");
            ArrayList arrayList29 = restaurantFragment.flatItems;
            RestaurantFragment restaurantFragment2 = restaurantFragment;
            // A new adapter is created on every non-empty emission, holding flatItems and the
            // fragment; setNewData then passes it the same list again.
            restaurantFragment.adapter = new CommentAdapter(arrayList29, restaurantFragment2);
            restaurantFragment.adapter.setNewData(restaurantFragment.flatItems);
            // Each RecyclerView lookup goes through getView, so the fragment needs a view here;
            // only the animator step checks its lookup for null.
            View view = restaurantFragment.getView();
            ((RecyclerView) (view == null ? null : view.findViewById(R.id.dialog_bottomsheet_rv_lists))).setHasFixedSize(true);
            // The layout manager uses the activity as its context.
            View view2 = restaurantFragment.getView();
            ((RecyclerView) (view2 == null ? null : view2.findViewById(R.id.dialog_bottomsheet_rv_lists))).setLayoutManager(new LinearLayoutManager(restaurantFragment.getActivity()));

            View view4 = restaurantFragment.getView();
            RecyclerView it3 = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.dialog_bottomsheet_rv_lists));
            if (it3 != null) {
                // turn off item animations
                RecyclerView.ItemAnimator itemAnimator = it3.getItemAnimator();
                // With all four durations set to 0, adds, removes, moves and changes take effect
                // at once without animation.
                Intrinsics.checkNotNull(itemAnimator);
                itemAnimator.setAddDuration(0);
                RecyclerView.ItemAnimator itemAnimator2 = it3.getItemAnimator();
                Intrinsics.checkNotNull(itemAnimator2);
                itemAnimator2.setRemoveDuration(0);
                RecyclerView.ItemAnimator itemAnimator3 = it3.getItemAnimator();
                Intrinsics.checkNotNull(itemAnimator3);
                itemAnimator3.setMoveDuration(0);
                RecyclerView.ItemAnimator itemAnimator4 = it3.getItemAnimator();
                Intrinsics.checkNotNull(itemAnimator4);
                itemAnimator4.setChangeDuration(0);
                // The cast assumes the RecyclerView still has a SimpleItemAnimator, such as the
                // default one. Turning off change animations stops changed rows from cross-fading.
                SimpleItemAnimator itemAnimator5 = (SimpleItemAnimator) it3.getItemAnimator();
                Intrinsics.checkNotNull(itemAnimator5);
                itemAnimator5.setSupportsChangeAnimations(false);
            }
            // The adapter is attached only after the layout manager and animator are set up.
            View view5 = restaurantFragment.getView();
            ((RecyclerView) (view5 == null ? null : view5.findViewById(R.id.dialog_bottomsheet_rv_lists))).setAdapter(restaurantFragment.adapter);
            // Child-view clicks in the new adapter go to a LikeClickListener2 bound to the
            // fragment. Because the adapter is replaced on each emission, this listener is set
            // again every time.
            restaurantFragment.adapter.setOnItemChildClickListener(new LikeClickListener2(restaurantFragment));
        }
    }
}
