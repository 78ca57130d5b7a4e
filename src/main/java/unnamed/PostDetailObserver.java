/*
 * Reacts to LiveData values for a post detail fragment, with the constructor's type number
 * choosing one of three handlers inside onChanged. Type 0 takes a Boolean and shows or hides the
 * media list. Type 1 takes a loaded post result, stores it on the fragment and fills the
 * forwarded-post views. Type 2 takes an Event wrapping a PostAction and turns it into a launcher
 * call, an activity start, a dialog, or a result followed by finish. The target is cast to the
 * fragment, and the context to Context, each time it is used, so both must have those types for
 * the handler that runs.
 */
package unnamed;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.fragment.app.DialogFragment;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.bumptech.glide.Glide;
import com.bumptech.glide.Priority;
import com.bumptech.glide.RequestBuilder;
import com.bumptech.glide.load.engine.DiskCacheStrategy;
import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.RequestOptions;
import com.seltanex.app.R;
import com.seltanex.app.comment.CommentActivity;
import com.seltanex.app.discovery.DiscoveryMediaActivity;
import com.seltanex.app.like.PostLikeActivity;
import com.seltanex.app.post.detail.PostDetailActivity;
import com.seltanex.app.profile.ProfileActivity;
import com.seltanex.app.view.ShowMoreTextView;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.base.Event;
import app.discovery.dialog.DiscoveryMoreDialogFragment;
import app.post.detail.PostDetailFragment;
import app.post.action.PostAction;
import app.report.ReportDialogFragment;
import app.social.model.GetPostResult;

import java.util.List;

import kotlin.text.StringsKt;

/**
 * Generic because each type expects a different value: a Boolean for 0, a GetPostResult for 1 and
 * an Event holding a PostAction for 2. The casts in onChanged throw ClassCastException when the
 * value does not match.
 */
public final class PostDetailObserver<T> implements Observer<T> {
    // Selects which observed value of the post detail screen this instance handles.
    public final int type;
    /**
     * Held as Object and cast to PostDetailFragment wherever views, launchers or the stored post
     * are needed.
     */
    public final Object target;
    /**
     * Cast to Context for string lookup, intent building, date formatting and the Glide request.
     */
    public final Object context;

    @Override
    public final void onChanged(T t) {
        // Media list visibility for type 0: 8 (GONE) when the content is blocked, 0 (VISIBLE)
        // otherwise.
        int i;
        int observerType = this.type;
        // The nesting routes the types. Type 0 skips to the blocked-content code at the end. Type
        // 1 runs the post block after the inner check, and type 2 runs the action dispatch. Any
        // other number reaches throw null, which raises a NullPointerException.
        if (observerType != 0) {
            if (observerType != 1) {
                if (observerType != 2) {
                    throw null;
                }
                // When getContentIfNotHandled returns null, no instanceof test below matches, so
                // the final else returns without doing anything.
                PostAction postAction = (PostAction) ((Event) t).getContentIfNotHandled();
                // EmptyAction launches the profile screen with a null input. UserSubAction builds
                // an Input from the user id instead.
                if (postAction instanceof PostAction.EmptyAction) {
                    ((PostDetailFragment) this.target).profileLauncher.launch(null, null);
                } else if (postAction instanceof PostAction.UserSubAction) {
                    ((PostDetailFragment) this.target).profileLauncher.launch(new ProfileActivity.Input(((PostAction.UserSubAction) postAction).userId, null, 2), null);
                } else if (postAction instanceof PostAction.CommentFromAction) {
                    CommentActivity.Input input = new CommentActivity.Input(((PostAction.CommentFromAction) postAction).postId);
                    ((PostDetailFragment) this.target).commentLauncher.launch(input, null);
                } else {
                    // Only the MediaListAction and PostIdAction branches assign this intent and
                    // reach startActivity below. Every other branch returns before that point.
                    Intent intent;
                    if (postAction instanceof PostAction.MediaListAction) {
                        Context context = (Context) this.context;
                        PostAction.MediaListAction mediaListAction = (PostAction.MediaListAction) postAction;
                        // Opens the media viewer on the action's media list, starting at its
                        // position.
                        intent = DiscoveryMediaActivity.newIntent(context, mediaListAction.mediaList, mediaListAction.position);
                    } else if (postAction instanceof PostAction.PostIdAction) {
                        intent = PostLikeActivity.newIntent((Context) this.context, ((PostAction.PostIdAction) postAction).postId);
                    } else if (postAction instanceof PostAction.PostUserAction) {
                        // Hands the result back to the caller and closes the detail screen.
                        Intent intent3 = new Intent();
                        PostAction.PostUserAction postUserAction = (PostAction.PostUserAction) postAction;
                        // The Output pairs the post id with the user id under the KEY_OUTPUT
                        // extra, for the screen that started this one to read.
                        intent3.putExtra("KEY_OUTPUT", new PostDetailActivity.Output(postUserAction.postId, postUserAction.userId));
                        Activity activity = ((PostDetailFragment) this.target).getActivity();
                        if (activity != null) {
                            // -1 is Activity.RESULT_OK. Both the result and finish are skipped
                            // when the fragment has no activity.
                            activity.setResult(-1, intent3);
                        }
                        Activity activity2 = ((PostDetailFragment) this.target).getActivity();
                        if (activity2 == null) {
                            return;
                        }
                        activity2.finish();
                        return;
                    } else if (postAction instanceof PostAction.NoOpAction) {
                        // The more-options dialog is created with two null arguments and is shown
                        // only while the fragment has an activity.
                        FragmentActivity activity3 = ((PostDetailFragment) this.target).getActivity();
                        if (activity3 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager = activity3.getSupportFragmentManager();
                        DiscoveryMoreDialogFragment.Companion companion = DiscoveryMoreDialogFragment.Companion;
                        DialogFragment newInstance = companion.newInstance(null, null);
                        newInstance.show(supportFragmentManager, "DiscoveryMoreDialogFragment");
                        return;
                    } else if (postAction instanceof PostAction.PostUserPairAction) {
                        FragmentActivity activity4 = ((PostDetailFragment) this.target).getActivity();
                        if (activity4 == null) {
                            return;
                        }
                        FragmentManager supportFragmentManager2 = activity4.getSupportFragmentManager();
                        ReportDialogFragment.Companion companion2 = ReportDialogFragment.Companion;
                        PostAction.PostUserPairAction postUserPairAction = (PostAction.PostUserPairAction) postAction;
                        // The report dialog receives both the post id and the user id carried by
                        // the action.
                        DialogFragment newInstance2 = companion2.newInstance(postUserPairAction.postId, postUserPairAction.userId);
                        newInstance2.show(supportFragmentManager2, "ReportDialogFragment");
                        return;
                    } else {
                        // Any other action type is ignored.
                        return;
                    }
                    ((PostDetailFragment) this.target).startActivity(intent);
                }
                return;
            }
            // Type 1: the post is stored on the fragment before any view changes. The null check
            // below then reads it back from the fragment.
            GetPostResult getPostResult = (GetPostResult) t;
            ((PostDetailFragment) this.target).currentPost = getPostResult.getGetPost();
            PostDetailFragment postDetailFragment = (PostDetailFragment) this.target;
            // With no post, tvNoData is shown (0) and llNoData is hidden (8). The found-post path
            // below sets the opposite pair.
            if (postDetailFragment.currentPost == null) {
                View view = postDetailFragment.getView();
                TextView textView = (TextView) (view == null ? null : view.findViewById(R.id.tvNoData));
                textView.setVisibility(0);
                View view2 = ((PostDetailFragment) this.target).getView();
                LinearLayout noDataLayout = (LinearLayout) (view2 != null ? view2.findViewById(R.id.llNoData) : null);
                noDataLayout.setVisibility(8);
                return;
            }
            View view3 = postDetailFragment.getView();
            TextView textView2 = (TextView) (view3 == null ? null : view3.findViewById(R.id.tvNoData));
            textView2.setVisibility(8);
            View view4 = ((PostDetailFragment) this.target).getView();
            LinearLayout noDataLayout2 = (LinearLayout) (view4 == null ? null : view4.findViewById(R.id.llNoData));
            noDataLayout2.setVisibility(0);
            PostDetailFragment.Companion companion = PostDetailFragment.Companion;
            String id = getPostResult.getGetPost().getId();
            // This writes a static field on the fragment class, so the id is shared by every
            // fragment instance rather than held by this one.
            PostDetailFragment.pendingPostId = id;
            View view5 = ((PostDetailFragment) this.target).getView();
            View forwardPic = view5 == null ? null : view5.findViewById(R.id.vprofileforwardPic);
            // The user's profile picture value is appended to a fixed base address to form the
            // image location.
            AppUtilsKt.loadImage((ImageView) forwardPic, "https://files.example/public/" + getPostResult.getGetPost().getUser().getProfilePic());
            View view6 = ((PostDetailFragment) this.target).getView();
            TextView textView3 = (TextView) (view6 == null ? null : view6.findViewById(R.id.tvprofileforwardName));
            textView3.setText(getPostResult.getGetPost().getUser().getDisplayname());
            DateDiffCalculator dateDiffCalculator = DateDiffCalculator.instance;
            Temporal.DateTime createdAt = getPostResult.getGetPost().getCreatedAt();
            // The creation time becomes a DateDiff, which is then formatted with the context into
            // the time label.
            DateDiffCalculator.DateDiff dateDiff = dateDiffCalculator.toDateDiff(createdAt);
            View view7 = ((PostDetailFragment) this.target).getView();
            TextView textView4 = (TextView) (view7 == null ? null : view7.findViewById(R.id.tvprofileforwardTime));
            textView4.setText(dateDiff.toDateTimeString((Context) this.context));
            String content = getPostResult.getGetPost().getContent();
            // Only the text before the embedded post info marker is shown.
            List<String> contentParts = StringsKt.split(content, new String[]{"[<postInfo>]"}, false, 0);
            View view8 = ((PostDetailFragment) this.target).getView();
            ShowMoreTextView contentView = (ShowMoreTextView) (view8 == null ? null : view8.findViewById(R.id.tvprofileforwardContent));
            contentView.setContent((String) contentParts.get(0));
            // A null or empty media list hides the image. Otherwise only the first media entry is
            // loaded, from the same base address as the avatar.
            if (getPostResult.getGetPost().getMedia() == null || getPostResult.getGetPost().getMedia().size() == 0) {
                View view9 = ((PostDetailFragment) this.target).getView();
                ImageView postImage = (ImageView) (view9 == null ? null : view9.findViewById(R.id.ivPostImg));
                postImage.setVisibility(8);
            } else {
                View view10 = ((PostDetailFragment) this.target).getView();
                ImageView postImage2 = (ImageView) (view10 == null ? null : view10.findViewById(R.id.ivPostImg));
                postImage2.setVisibility(0);
                // Center-crops the image and shows the account-circle icon while loading and on
                // error. It requests high priority and uses DiskCacheStrategy.NONE, so Glide
                // neither writes this image to nor reads it from its disk cache.
                BaseRequestOptions<?> baseOptions = ((RequestOptions) new RequestOptions().centerCrop().placeholder(R.mipmap.ic_account_circle).error(R.mipmap.ic_account_circle).priority(Priority.HIGH)).diskCacheStrategy(DiskCacheStrategy.NONE);
                RequestOptions options = (RequestOptions) baseOptions;
                RequestBuilder<Drawable> requestBuilder = Glide.with((Context) this.context).load("https://files.example/public/" + getPostResult.getGetPost().getMedia().get(0)).apply(options);
                View view11 = ((PostDetailFragment) this.target).getView();
                requestBuilder.into((ImageView) (view11 == null ? null : view11.findViewById(R.id.ivPostImg)));
            }
            View view12 = ((PostDetailFragment) this.target).getView();
            LinearLayout forwardLayout = (LinearLayout) (view12 != null ? view12.findViewById(R.id.llprofileForward) : null);
            // The forward block becomes visible only after its avatar, name, time, text and image
            // have been set.
            forwardLayout.setVisibility(0);
            return;
        }
        // Blocked content hides the media list and shows the blocked notice instead.
        if (((Boolean) t).booleanValue()) {
            View view13 = ((PostDetailFragment) this.target).getView();
            TextView textView5 = (TextView) (view13 == null ? null : view13.findViewById(R.id.vDesc));
            textView5.setText(((Context) this.context).getString(R.string.blocked_content));
            i = 8;
        } else {
            i = 0;
        }
        // Runs for both Boolean values, so a later false shows the list again. The blocked text
        // written to vDesc for true is not cleared.
        View view14 = ((PostDetailFragment) this.target).getView();
        View mediaList = view14 != null ? view14.findViewById(R.id.vMediaList) : null;
        ((RecyclerView) mediaList).setVisibility(i);
    }

    /**
     * i must be 0, 1 or 2 for onChanged to complete. obj is the fragment and obj2 the context.
     */
    public PostDetailObserver(int i, Object obj, Object obj2) {
        this.type = i;
        this.target = obj;
        this.context = obj2;
    }
}
