/*
 * Action-sheet callback that shares the fragment's selected post to a chat. It acts only when
 * index 0 is clicked. It reads the post stored in fragment.sharePost and takes its first media
 * entry as the cover. From the same post and author it builds two descriptions: a PostInfo with a
 * nested PostUser, and a CommentScrollListener that carries the same fields flat. Both go into a
 * ShareDialogCreateChatActivity.Input, which is launched through the fragment's share-chat
 * launcher. Any other index does nothing.
 */
package app.discovery;

import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import java.util.List;

import app.discovery.model.DiscoveryModel;
import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.core.common.ui.model.PostInfo;
import app.core.common.ui.model.CommentScrollListener;
import kotlin.jvm.internal.Intrinsics;

public final class ShareActionListener implements CommentMenuCallback {
    public final DiscoveryFragment fragment;

    public ShareActionListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView view, int index) {
        DiscoveryFragment fragment = this.fragment;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // sharePost must be set before this entry is clicked, because every read below throws
        // NullPointerException when it is null.
        if (index == 0) {
            DiscoveryModel discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            List<String> media = discover.post.getMedia();
            String cover;
            // The cover falls back to the empty string when the media list is null or empty.
            // Example: media ["a.jpg","b.jpg"] gives cover "a.jpg".
            if (media != null) {
                discover = fragment.sharePost;
                Intrinsics.checkNotNull(discover);
                if (discover.post.getMedia().size() != 0) {
                    discover = fragment.sharePost;
                    Intrinsics.checkNotNull(discover);
                    Object firstMedia = discover.post.getMedia().get(0);
                    // A null first media entry throws here instead of being sent as the cover.
                    Intrinsics.checkNotNullExpressionValue(firstMedia, "mDiscover!!.post.media[0]");
                    cover = (String) firstMedia;
                } else {
                    cover = "";
                }
            } else {
                cover = "";
            }

            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String profilePic = discover.post.getUser().getProfilePic();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String userId = discover.post.getUser().getId();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            Integer followingCount = discover.post.getUser().getFollowingCount();
            // A missing following count is sent as 0.
            int authorFollowingCount = followingCount != null ? followingCount.intValue() : 0;
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String displayName = discover.post.getUser().getDisplayname();
            // The constant 4 passed here, and the 5 in the PostInfo below, go through unchanged.
            PostInfo.PostUser author = new PostInfo.PostUser(profilePic, userId, 4, authorFollowingCount, displayName);
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String postId = discover.post.getId();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String content = discover.post.getContent();
            PostInfo postInfo = new PostInfo(postId, author, cover, content, 5);
            ActivityResultLauncher<ShareDialogCreateChatActivity.Input> launcher = fragment.shareChatLauncher;

            // The same fields are read from sharePost again rather than reused from above. Both
            // objects still hold equal values, because nothing changes in between.
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String shareProfilePic = discover.post.getUser().getProfilePic();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String shareUserId = discover.post.getUser().getId();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            Integer shareFollowingCount = discover.post.getUser().getFollowingCount();
            int shareFollowingTotal = shareFollowingCount != null ? shareFollowingCount.intValue() : 0;
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String shareDisplayName = discover.post.getUser().getDisplayname();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String sharePostId = discover.post.getId();
            discover = fragment.sharePost;
            Intrinsics.checkNotNull(discover);
            String shareContent = discover.post.getContent();
            // The last three strings are passed empty.
            CommentScrollListener shareInfo = new CommentScrollListener(cover, shareProfilePic, shareUserId, shareFollowingTotal, shareDisplayName, sharePostId, shareContent, "", "", "");
            // The first argument is empty, the second is a fixed label, eight nulls follow, and
            // then the constant 4080.
            ShareDialogCreateChatActivity.Input input = new ShareDialogCreateChatActivity.Input("", "\u9996\u9875", shareInfo, postInfo, null, null, null, null, null, null, null, null, 4080);
            // Passing null options means the launch uses no extra activity options.
            launcher.launch(input, null);
        }

    }
}
