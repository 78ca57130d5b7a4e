/*
 * Binds each emitted Post to the post detail screen. onChanged stores the post on the fragment,
 * sets the like icon and like count, then fills in the author, text, times, media and comment
 * count. A post with a null share type takes the first branch, which also shows the update time
 * and returns early. A shared post skips the update time, expands the description view and
 * launches GetSharePostDataCoroutine with the id found after the content marker. Every view is
 * found through the fragment's current root view, so onChanged must only run while that view
 * exists.
 */
package app.post.detail;

import android.content.Context;
import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.lifecycle.ViewModelKt;
import androidx.recyclerview.widget.ListAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.Post;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.R;
import com.seltanex.app.view.ShowMoreTextView;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator.DateDiff;
import app.base.DateDiffCalculator;
import app.discovery.MediaAdapter;
import app.discovery.model.DiscoveryMedia;
import kotlin.Unit;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.text.StringsKt;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineStart;

import java.util.ArrayList;
import java.util.List;

public final class PostDetailObserver<T> implements Observer<T> {
    /**
     * Used to resolve the likes string and to format relative times.
     */
    public final Context context;
    public final PostDetailFragment fragment;
    /**
     * View model whose scope runs the shared-post loading coroutine.
     */
    public final PostDetailViewModel viewModel;

    public PostDetailObserver(PostDetailFragment postDetailFragment, Context context, PostDetailViewModel postDetailViewModel) {
        this.fragment = postDetailFragment;
        this.context = context;
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final void onChanged(T value) {
        PostDetailFragment postDetailFragment;
        TextView commentNumberView;
        String likeText;
        TextView likeTermsView;
        View likeView;
        Post post = (Post) value;
        postDetailFragment = this.fragment;
        // Keeps the latest emitted post in the fragment's post field before any view is updated.
        postDetailFragment.post = post;
        // Logs the full post at error level under the fragment's tag on every emission.
        Log.e("PostDetailFragment", Intrinsics.stringPlus("帖子详情=", post));
        post.getLikes().size();
        View rootView = postDetailFragment.getView();
        if (rootView == null) {
            likeView = null;
        } else {
            likeView = rootView.findViewById(R.id.vLike);
        }
        // Throws at once when the fragment has no view or the layout lacks vLike, before any text
        // is changed.
        Intrinsics.checkNotNullExpressionValue(likeView, "vLike");
        boolean liked = false;
        if (post.getLikes().size() == 1) {
            liked = true;
        }
        AppUtilsKt.setSmileFace((ImageView) likeView, liked);
        // A null like count shows as 0; otherwise the count is joined to the likes string with a
        // space, e.g. 12 becomes "12 " followed by that string.
        if (post.getLikeCount() == null) {
            View likeRoot = postDetailFragment.getView();
            likeTermsView = (TextView) (likeRoot == null ? null : likeRoot.findViewById(R.id.vLikeTerms));
            likeText = Intrinsics.stringPlus("0 ", this.context.getString(R.string.likes));
        } else {
            View likeRoot = postDetailFragment.getView();
            likeTermsView = (TextView) (likeRoot == null ? null : likeRoot.findViewById(R.id.vLikeTerms));
            likeText = post.getLikeCount().intValue() + " " + this.context.getString(R.string.likes);
        }
        likeTermsView.setText(likeText);
        Unit commentsBound = null;
        // A null share type marks an ordinary post; any other value goes to the shared-post branch
        // below.
        if (post.getShareType() == null) {
            User user = post.getUser();
            if (user != null) {
                String displayname = user.getDisplayname();
                if (displayname != null) {
                    View nameRoot = this.fragment.getView();
                    ((TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.vName))).setText(displayname);
                }
                View iconRoot = this.fragment.getView();
                View vIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.vIcon);
                Intrinsics.checkNotNullExpressionValue(vIcon, "vIcon");
                // The avatar URL is a fixed prefix followed by the user's profile picture value.
                AppUtilsKt.loadRoundedImage((ImageView) vIcon, Intrinsics.stringPlus("https://media.example/public/", user.getProfilePic()));
            }
            String content = post.getContent();
            if (content != null) {
                // Splitting on the marker separates the visible text from the trailing part.
                // "Hi[<postInfo>]abc" gives two parts and only "Hi" is shown. Text with no marker
                // gives one part, and text with two markers gives three; in both cases the whole
                // content is shown, markers included.
                List parts = StringsKt.split(content, new String[]{"[<postInfo>]"}, false, 0);
                if (parts.size() != 2) {
                    View folderRoot = this.fragment.getView();
                    ((ShowMoreTextView) (folderRoot == null ? null : folderRoot.findViewById(R.id.tv_folder_1))).setContent(content);
                } else {
                    View folderRoot = this.fragment.getView();
                    ((ShowMoreTextView) (folderRoot == null ? null : folderRoot.findViewById(R.id.tv_folder_1))).setContent((String) parts.get(0));
                }
            }
            Temporal.DateTime createdAt = post.getCreatedAt();
            if (createdAt != null) {
                // createdAt is turned into a date difference and shown as a relative time string
                // formatted with the context.
                DateDiff createdDiff = DateDiffCalculator.INSTANCE.toDateDiff(createdAt);
                View timeRoot = this.fragment.getView();
                ((TextView) (timeRoot == null ? null : timeRoot.findViewById(R.id.vTime))).setText(createdDiff.toDateTimeString(this.context));
            }
            Temporal.DateTime updatedAt = post.getUpdatedAt();
            if (updatedAt != null) {
                View updateRoot = this.fragment.getView();
                ((TextView) (updateRoot == null ? null : updateRoot.findViewById(R.id.tvUpdateAt))).setVisibility(0);
                DateDiff updatedDiff = DateDiffCalculator.INSTANCE.toDateDiff(updatedAt);
                View updateTextRoot = this.fragment.getView();
                ((TextView) (updateTextRoot == null ? null : updateTextRoot.findViewById(R.id.tvUpdateAt))).setText(updatedDiff.toDateTimeString(this.context));
            }
            Iterable<String> media = post.getMedia();
            if (media != null) {
                // collectionSizeOrDefault takes the initial capacity from the media count when
                // media is a Collection, and uses 10 otherwise. Each URL becomes a DiscoveryMedia
                // with null as its first argument and 1 as its third.
                ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(media, 10));
                for (String url : media) {
                    mediaItems.add(new DiscoveryMedia(null, url, 1));
                }
                ArrayList newItems = mediaItems;
                View mediaRoot = this.fragment.getView();
                RecyclerView.Adapter adapter = ((RecyclerView) (mediaRoot == null ? null : mediaRoot.findViewById(R.id.vMediaList))).getAdapter();
                // The list is submitted only when the RecyclerView's adapter is a MediaAdapter;
                // any other adapter, or none, leaves the media list untouched.
                ListAdapter mediaAdapter = adapter instanceof MediaAdapter ? (MediaAdapter) adapter : null;
                if (mediaAdapter != null) {
                    mediaAdapter.submitList(newItems);
                    Unit submitted = Unit.INSTANCE;
                }
            }
            if (post.getComments() == null) {
                commentsBound = null;
            } else {
                // A null comment count shows as "0"; the see-all label appends the same text in
                // brackets, e.g. 7 gives the see_all string followed by "(7)".
                Integer commentCount = post.getCommentCount();
                String countText = commentCount == null ? "0" : String.valueOf(commentCount);
                View countRoot = this.fragment.getView();
                ((TextView) (countRoot == null ? null : countRoot.findViewById(R.id.vCommentNumber))).setText(countText);
                View seeAllRoot = this.fragment.getView();
                ((TextView) (seeAllRoot == null ? null : seeAllRoot.findViewById(R.id.vSeeAll))).setText(this.fragment.getString(R.string.see_all) + "(" + countText + ")");
                // commentsBound records that the comment views were filled, so the fallback below
                // runs only for a post without a comments list.
                commentsBound = Unit.INSTANCE;
            }
            if (commentsBound == null) {
                View emptyCountRoot = this.fragment.getView();
                if (emptyCountRoot == null) {
                    commentNumberView = null;
                } else {
                    commentNumberView = (TextView) emptyCountRoot.findViewById(R.id.vCommentNumber);
                }
                commentNumberView.setText("0");
                // Both returns end the ordinary-post branch, so the shared-post code below never
                // runs for such a post.
                return;
            }
            return;
        }
        // Shared posts bind the author's name and avatar the same way ordinary posts do.
        User user = post.getUser();
        if (user != null) {
            String displayname = user.getDisplayname();
            if (displayname != null) {
                View nameRoot = this.fragment.getView();
                ((TextView) (nameRoot == null ? null : nameRoot.findViewById(R.id.vName))).setText(displayname);
            }
            View iconRoot = this.fragment.getView();
            View vIcon = iconRoot == null ? null : iconRoot.findViewById(R.id.vIcon);
            Intrinsics.checkNotNullExpressionValue(vIcon, "vIcon");
            AppUtilsKt.loadRoundedImage((ImageView) vIcon, Intrinsics.stringPlus("https://media.example/public/", user.getProfilePic()));
        }
        String content = post.getContent();
        if (content != null) {
            // For shared posts the description gets unlimited lines and no ellipsis.
            View descRoot = this.fragment.getView();
            ((TextView) (descRoot == null ? null : descRoot.findViewById(R.id.vDesc))).setMaxLines(Integer.MAX_VALUE);
            View descEllipsizeRoot = this.fragment.getView();
            ((TextView) (descEllipsizeRoot == null ? null : descEllipsizeRoot.findViewById(R.id.vDesc))).setEllipsize(null);
            List parts = StringsKt.split(content, new String[]{"[<postInfo>]"}, false, 0);
            if (parts.size() != 2) {
                View folderRoot = this.fragment.getView();
                ((ShowMoreTextView) (folderRoot == null ? null : folderRoot.findViewById(R.id.tv_folder_1))).setContent(content);
            } else {
                View folderRoot = this.fragment.getView();
                ((ShowMoreTextView) (folderRoot == null ? null : folderRoot.findViewById(R.id.tv_folder_1))).setContent((String) parts.get(0));
                // The part after the marker is the id of the shared post
                String sharedPostId = (String) parts.get(1);
                // Loading of the shared post starts in the view model's scope, and only when the
                // split gives exactly two parts; the first part is still shown as text.
                BuildersKt.launch(ViewModelKt.getViewModelScope(this.viewModel), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new GetSharePostDataCoroutine(sharedPostId, this.viewModel, null));
            }
        }
        Temporal.DateTime createdAt = post.getCreatedAt();
        if (createdAt != null) {
            DateDiff createdDiff = DateDiffCalculator.INSTANCE.toDateDiff(createdAt);
            View timeRoot = this.fragment.getView();
            ((TextView) (timeRoot == null ? null : timeRoot.findViewById(R.id.vTime))).setText(createdDiff.toDateTimeString(this.context));
        }
        // No update time is bound for shared posts; media and comment count follow the same rules
        // as in the ordinary branch.
        Iterable<String> media = post.getMedia();
        if (media != null) {
            ArrayList mediaItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(media, 10));
            for (String url : media) {
                mediaItems.add(new DiscoveryMedia(null, url, 1));
            }
            ArrayList newItems = mediaItems;
            View mediaRoot = this.fragment.getView();
            RecyclerView.Adapter adapter = ((RecyclerView) (mediaRoot == null ? null : mediaRoot.findViewById(R.id.vMediaList))).getAdapter();
            ListAdapter mediaAdapter = adapter instanceof MediaAdapter ? (MediaAdapter) adapter : null;
            if (mediaAdapter != null) {
                mediaAdapter.submitList(newItems);
                Unit submitted = Unit.INSTANCE;
            }
        }
        if (post.getComments() == null) {
            commentsBound = null;
        } else {
            Integer commentCount = post.getCommentCount();
            String countText = commentCount == null ? "0" : String.valueOf(commentCount);
            View countRoot = this.fragment.getView();
            ((TextView) (countRoot == null ? null : countRoot.findViewById(R.id.vCommentNumber))).setText(countText);
            View seeAllRoot = this.fragment.getView();
            ((TextView) (seeAllRoot == null ? null : seeAllRoot.findViewById(R.id.vSeeAll))).setText(this.fragment.getString(R.string.see_all) + "(" + countText + ")");
            commentsBound = Unit.INSTANCE;
        }
        // Without a comments list, the count view reads 0 and the see-all label keeps its previous
        // text.
        if (commentsBound == null) {
            View emptyCountRoot = this.fragment.getView();
            if (emptyCountRoot == null) {
                commentNumberView = null;
            } else {
                commentNumberView = (TextView) emptyCountRoot.findViewById(R.id.vCommentNumber);
            }
            commentNumberView.setText("0");
        }
    }
}
