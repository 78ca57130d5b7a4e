/*
 * Reacts to a choice in the two-item sheet that PostMoreClickListener builds for posts whose
 * author id differs from postOwner's. Position 0 forwards the post by launching
 * forwardPostLauncher with the BookMarkAdapter snapshot that PostMoreClickListener saved in
 * PostDetailFragment.sharedHelper. Position 1 builds a PostInfo and a CommentScrollListener from
 * the fragment's post and launches shareDialogLauncher to share it into a chat. Any other position
 * does nothing.
 */
package app.post.detail;

import android.widget.TextView;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.ui.act.ForwardPostActivity;
import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

import app.ui.bottommenu.ActionSheet;
import app.ui.helpers.UiHelpers;
import app.core.common.ui.model.CommentScrollListener;
import app.core.common.ui.model.BookMarkAdapter;
import app.core.common.ui.model.PostInfo;
import androidx.activity.result.ActivityResultLauncher;
import kotlin.jvm.internal.Intrinsics;

public final class ShareOptionsListener implements ActionSheet.CommentMenuCallback {
    public final PostDetailFragment fragment;

    public ShareOptionsListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // app.ui.bottommenu.ActionSheet.CommentMenuCallback
    public final void onItemClick(TextView textView, int position) {
        String firstMedia;
        PostDetailFragment postDetailFragment = this.fragment;
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        if (position == 0) {
            ActivityResultLauncher<ForwardPostActivity.Input> forwardLauncher = postDetailFragment.forwardPostLauncher;
            BookMarkAdapter inputModel = PostDetailFragment.sharedHelper;
            // sharedHelper is static and is written just before this sheet is shown, so it
            // describes the current post; the launcher is called with no options.
            forwardLauncher.launch(new ForwardPostActivity.Input(inputModel), null);
        } else if (position == 1) {
            // Set before any of the post reads below, so it stays set even if a later null check
            // throws.
            postDetailFragment.launchersReady = true;
            Post post = postDetailFragment.post;
            Intrinsics.checkNotNull(post);
            // Same first-media rule as the more-button handler: an empty string when there is no
            // media, else the first entry.
            if (post.getMedia() == null || UiHelpers.getPostMediaCount(postDetailFragment.post) == 0) {
                firstMedia = "";
            } else {
                Post post2 = postDetailFragment.post;
                Intrinsics.checkNotNull(post2);
                firstMedia = post2.getMedia().get(0);
                Intrinsics.checkNotNullExpressionValue(firstMedia, "PostItem!!.media[0]");
            }
            String postUserProfilePic = UiHelpers.getPostUserProfilePic(postDetailFragment.post);
            Post post3 = postDetailFragment.post;
            Intrinsics.checkNotNull(post3);
            String id = post3.getUser().getId();
            int followingCountValue = 0;
            Post post4 = postDetailFragment.post;
            Intrinsics.checkNotNull(post4);
            Integer followingCount = post4.getUser().getFollowingCount();
            // A missing following count defaults to 0 for the PostUser; for example, null gives 0
            // and 12 gives 12.
            if (followingCount != null) {
                followingCountValue = followingCount.intValue();
            }
            PostInfo.PostUser postUser = new PostInfo.PostUser(postUserProfilePic, id, 4, followingCountValue, UiHelpers.getPostUserDisplayName(postDetailFragment.post));
            Post post5 = postDetailFragment.post;
            Intrinsics.checkNotNull(post5);
            String id2 = post5.getId();
            Post post6 = postDetailFragment.post;
            Intrinsics.checkNotNull(post6);
            PostInfo postInfo = new PostInfo(id2, postUser, firstMedia, post6.getContent(), 5);
            ActivityResultLauncher<ShareDialogCreateChatActivity.Input> shareLauncher = postDetailFragment.shareDialogLauncher;
            String postUserProfilePic2 = UiHelpers.getPostUserProfilePic(postDetailFragment.post);
            Post post7 = postDetailFragment.post;
            Intrinsics.checkNotNull(post7);
            String id3 = post7.getUser().getId();
            Post post8 = postDetailFragment.post;
            Intrinsics.checkNotNull(post8);
            Number followingCount2 = post8.getUser().getFollowingCount();
            // Unlike the PostUser count above, this count goes through
            // checkNotNullExpressionValue, so a null following count throws here instead of
            // becoming 0.
            Intrinsics.checkNotNullExpressionValue(followingCount2, "PostItem!!.user.followingCount");
            int intValue = followingCount2.intValue();
            String postUserDisplayName = UiHelpers.getPostUserDisplayName(postDetailFragment.post);
            Post post9 = postDetailFragment.post;
            Intrinsics.checkNotNull(post9);
            String id4 = post9.getId();
            Post post10 = postDetailFragment.post;
            Intrinsics.checkNotNull(post10);
            // The chat-share input carries the same post twice: once as a CommentScrollListener
            // built from the individual fields and once as the PostInfo built above, with the
            // other optional slots passed as null.
            shareLauncher.launch(new ShareDialogCreateChatActivity.Input("", "首页", new CommentScrollListener(firstMedia, postUserProfilePic2, id3, intValue, postUserDisplayName, id4, post10.getContent(), "", "", ""), postInfo, null, null, null, null, null, null, null, null, 4080), null);
        }
    }
}
