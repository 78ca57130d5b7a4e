/*
 * Handles the share sheet choices for the discovery post that DiscoveryFragment keeps in
 * sharePost. Choice 0 forwards the fragment's shareInfo through the forward-post launcher. Choice
 * 1 gathers the post, its author and its first media from sharePost and opens the share-to-chat
 * screen with them. Any other choice does nothing.
 */
package app.discovery;

import android.widget.TextView;

import androidx.activity.result.ActivityResultLauncher;

import app.discovery.model.DiscoveryModel;
import app.ui.bottommenu.ActionSheet.CommentMenuCallback;
import app.core.common.ui.model.BookMarkAdapter;
import app.core.common.ui.model.PostInfo;
import app.core.common.ui.model.CommentScrollListener;
import com.seltanex.app.ui.act.ForwardPostActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import kotlin.jvm.internal.Intrinsics;

public final class PostActionListener implements CommentMenuCallback {
    public final DiscoveryFragment owner;

    public PostActionListener(DiscoveryFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onItemClick(TextView textView, int position) {
        DiscoveryFragment owner = this.owner;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        if (position == 0) {
            ActivityResultLauncher<ForwardPostActivity.Input> forwardLauncher = owner.forwardPostLauncher;
            BookMarkAdapter shareInfo = owner.shareInfo;
            forwardLauncher.launch(new ForwardPostActivity.Input(shareInfo), null);
        } else if (position == 1) {
            // From here on sharePost must be set; if it is null, the first check throws
            // NullPointerException before anything launches.
            DiscoveryModel sharePost = owner.sharePost;
            Intrinsics.checkNotNull(sharePost);
            String empty = "";
            // Starts as the empty string and stays so when the post has no media list or an empty
            // one; media of a.jpg and b.jpg, for example, give a.jpg.
            String firstMedia = empty;
            if (sharePost.post.getMedia() != null) {
                DiscoveryModel sharePost2 = owner.sharePost;
                Intrinsics.checkNotNull(sharePost2);
                if (sharePost2.post.getMedia().size() != 0) {
                    DiscoveryModel sharePost3 = owner.sharePost;
                    Intrinsics.checkNotNull(sharePost3);
                    firstMedia = sharePost3.post.getMedia().get(0);
                    Intrinsics.checkNotNullExpressionValue(firstMedia, "mDiscover!!.post.media[0]");
                }
            }
            DiscoveryModel sharePost4 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost4);
            String profilePic = sharePost4.post.getUser().getProfilePic();
            DiscoveryModel sharePost5 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost5);
            String id = sharePost5.post.getUser().getId();
            DiscoveryModel sharePost6 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost6);
            Integer followingCount = sharePost6.post.getUser().getFollowingCount();
            // A missing following count is sent as 0.
            int intValue = followingCount != null ? followingCount.intValue() : 0;
            DiscoveryModel sharePost7 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost7);
            // The author summary combines the profile picture, id, following count and display
            // name read from the same post.
            PostInfo.PostUser userInfo = new PostInfo.PostUser(profilePic, id, 4, intValue, sharePost7.post.getUser().getDisplayname());
            DiscoveryModel sharePost8 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost8);
            String id2 = sharePost8.post.getId();
            DiscoveryModel sharePost9 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost9);
            // This PostInfo and the CommentScrollListener built below carry the same post and
            // author data in two forms, and both go into a single launch.
            PostInfo postInfo = new PostInfo(id2, userInfo, firstMedia, sharePost9.post.getContent(), 5);
            ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareLauncher = owner.shareChatLauncher;
            DiscoveryModel sharePost10 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost10);
            String profilePic2 = sharePost10.post.getUser().getProfilePic();
            DiscoveryModel sharePost11 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost11);
            String id3 = sharePost11.post.getUser().getId();
            DiscoveryModel sharePost12 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost12);
            Number followingCount2 = sharePost12.post.getUser().getFollowingCount();
            // The count is read again and defaulted to 0 the same way, so both shapes carry the
            // same number.
            int intValue2 = followingCount2 != null ? followingCount2.intValue() : 0;
            DiscoveryModel sharePost13 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost13);
            String displayname = sharePost13.post.getUser().getDisplayname();
            DiscoveryModel sharePost14 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost14);
            String id4 = sharePost14.post.getId();
            DiscoveryModel sharePost15 = owner.sharePost;
            Intrinsics.checkNotNull(sharePost15);
            // The first media URL fills the image slot, so a post without media is shared with an
            // empty image string. The remaining arguments are passed as empty strings or null.
            shareLauncher.launch(new ShareDialogCreateChatActivity.Input("", "首页", new CommentScrollListener(firstMedia, profilePic2, id3, intValue2, displayname, id4, sharePost15.post.getContent(), "", "", ""), postInfo, null, null, null, null, null, null, null, null, 4080), null);
        }
    }
}
