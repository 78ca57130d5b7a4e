/*
 * Reads the post, and for forwards the forwarded post, from the PostState it was built with, and
 * acts through the owning ProfileFragment. Editing launches one of the fragment's two editor
 * launchers. Deleting shows a confirmation dialog whose handler is a PostRequestTask built from
 * the same fragment and model.
 */
package app.notice.ui;

import android.content.Context;
import android.widget.TextView;

import com.amplifyframework.datastore.generated.model.Post;
import com.seltanex.app.R;
import com.seltanex.app.ui.act.EditeForwardPostActivity;
import com.seltanex.app.ui.act.EditeHomePostActivity;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

import java.util.List;

import app.base.AppUtilsKt;
import app.base.DateDiffCalculator;
import app.main.core.feature.model.EditHomePostData;
import app.main.core.feature.model.ForwardPostData;
import app.post.state.PostState;
import app.ui.bottommenu.ActionSheet;
import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;

/**
 * The profile's menu for the user's own post (PostListListener): 0 edits it, 1 asks before
 * deleting it. Editing works as on the home feed (PostActionHandler): a plain post opens the post
 * editor, a forward (share type 1) the forward editor.
 */
public final class OwnPostMenuCallback implements ActionSheet.CommentMenuCallback {
    public final PostState model;
    public final ProfileFragment owner;

    public OwnPostMenuCallback(PostState model, ProfileFragment owner) {
        this.model = model;
        this.owner = owner;
    }

    @Override
    public final void onItemClick(TextView textView, int position) {
        Post post = model.post;
        if (position == 0) {
            // A null share type means a plain post. Any share type other than null and 1 makes the
            // edit tap do nothing.
            Integer shareType = post.getShareType();
            if (shareType == null) {
                owner.editHomePostLauncher.launch(new EditeHomePostActivity.Input(
                        new EditHomePostData(post.getId(), post.getMedia(), post.getContent(), "编辑帖子")), null);
            } else if (shareType == 1) {
                List<String> media = post.getMedia();
                // The forward editor gets the first media item as its picture, or an empty string
                // when the post has no media list or an empty one.
                String picture = media == null || media.isEmpty() ? "" : media.get(0);
                Context context = owner.getContext();
                // getContext is null once the fragment is detached, and checkNotNull then throws
                // instead of formatting the date.
                Intrinsics.checkNotNull(context);
                // The forward editor's date line is this post's creation time, turned into a date
                // difference and formatted with the fragment's context.
                String dateText = DateDiffCalculator.INSTANCE.toDateDiff(post.getCreatedAt()).toDateTimeString(context);
                Post forward = model.forward;
                // A share-type-1 post must have its forwarded post loaded into the model; without
                // it this throws.
                Intrinsics.checkNotNull(forward);
                // The author's picture, name and content come from the forwarded post, while the
                // id and the editable text come from the sharing post itself.
                owner.editForwardPostLauncher.launch(new EditeForwardPostActivity.Input(
                        new ForwardPostData(post.getId(), UiHelpers.getPostUserProfilePic(forward),
                                UiHelpers.getPostUserDisplayName(forward), dateText, picture, forward.getContent(),
                                post.getContent(), owner.getString(R.string.edit_post_home))), null);
            }
        } else if (position == 1) {
            // PostRequestTask does not read its position.
            AppUtilsKt.createDialog(owner.requireActivity(), "删除帖子", "是否确定要从Pelican彻底删除这条帖子",
                    "", "", "取消", "删除", false, true, true,
                    new PostRequestTask(owner, -1, model)).show();
        }
    }
}
