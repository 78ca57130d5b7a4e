/*
 * Handles taps in the author's post menu: index 0 opens an editor for the post and index 1 asks
 * for confirmation before deleting. Which editor opens depends on the post's share type: a null
 * type opens the home-post editor with the post's id, media and content, and type 1 opens the
 * forwarded-post editor. Other share types and other indices do nothing.
 */
package app.post.detail;

import android.content.Context;
import android.widget.TextView;

import app.base.DateDiffCalculator;
import app.base.DialogHelper;
import app.ui.bottommenu.ActionSheet;
import app.ui.helpers.UiHelpers;
import app.main.core.feature.model.EditHomePostData;
import app.main.core.feature.model.ForwardPostData;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class PostMenuClickListener implements ActionSheet.CommentMenuCallback {

    public final PostDetailFragment fragment;

    public PostMenuClickListener(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public final void onItemClick(TextView textView, int i) {
        PostDetailFragment postDetailFragment = this.fragment;
        if (i != 0) {
            if (i == 1) {
                // Deletion only starts from DeletePostAction once the user confirms this dialog.
                DialogHelper.createConfirmDialog(postDetailFragment.getActivity(), "删除帖子", "是否确定要从Quillnest彻底删除这条帖子", "", "", "取消", "删除", false, true, true, new DeletePostAction(postDetailFragment)).show();
            }
            return;
        }
        Post post = postDetailFragment.post;
        Intrinsics.checkNotNull(post);
        if (post.getShareType() == null) {
            // A post without media is edited with a null media list rather than an empty one.
            if (post.getMedia() == null) {
                String id = post.getId();
                String content = post.getContent();
                postDetailFragment.edithomePostLauncher.launch(
                        new EditeHomePostActivity.Input(new EditHomePostData(id, null, content, "")), null);
                return;
            }
            String id = post.getId();
            List<String> media = post.getMedia();
            String content = post.getContent();
            postDetailFragment.edithomePostLauncher.launch(
                    new EditeHomePostActivity.Input(new EditHomePostData(id, media, content, "")), null);
        } else if (post.getShareType().intValue() == 1) {
            String pictureUrl = "";
            // The first media URL is used as the picture; it stays empty when the post has no
            // media.
            if (post.getMedia() != null && UiHelpers.getPostMediaCount(post) != 0) {
                pictureUrl = post.getMedia().get(0);
            }
            // The creation time is turned into display text using the fragment's context, which
            // must be non-null.
            DateDiffCalculator.DateDiff dateDiff = DateDiffCalculator.INSTANCE.toDateDiff(post.getCreatedAt());
            Context context = postDetailFragment.getContext();
            Intrinsics.checkNotNull(context);
            String dateText = dateDiff.toDateTimeString(context);
            // The id comes from post, while the user picture, name and both content fields below
            // are taken from currentPost.
            String id = post.getId();
            String userPictureUrl = UiHelpers.getPostUserPicture(postDetailFragment.currentPost);
            String userName = UiHelpers.getPostUserName(postDetailFragment.currentPost);
            Post currentPost = postDetailFragment.currentPost;
            // currentPost must be set; the two helper calls above already receive it before this
            // check.
            Intrinsics.checkNotNull(currentPost);
            String content = currentPost.getContent();
            String forwardContent = currentPost.getContent();
            String fragmentResourceString = UiHelpers.getFragmentResourceString(postDetailFragment, R.string.edit_post_home);
            ForwardPostData forwardPostData = new ForwardPostData(id, userPictureUrl, userName, dateText, pictureUrl, content, forwardContent, fragmentResourceString);
            postDetailFragment.editforwardPostLauncher.launch(new EditeForwardPostActivity.Input(forwardPostData), null);
        }
    }
}
