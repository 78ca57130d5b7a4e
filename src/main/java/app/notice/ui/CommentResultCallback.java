/*
 * Handles the result returned by CommentActivity on the profile screen. When the comment came from
 * a post, it launches RefreshPost in the profile view model's scope with that post's id. A null
 * result or any other comment source does nothing.
 */
package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import app.comment.source.CommentFrom;
import app.profile2.ProfileViewModel;
import app.profile2.RefreshPost;
import app.util.CoroutineUtils;
import com.seltanex.app.comment.CommentActivity;

import androidx.lifecycle.ViewModelKt;
import kotlin.jvm.internal.Intrinsics;
import com.seltanex.app.ui.main.fragment.ProfileFragment;

public final class CommentResultCallback implements ActivityResultCallback {
    public final ProfileFragment fragment;

    public CommentResultCallback(ProfileFragment owner) {
        fragment = owner;
    }

    @Override
    public final void onActivityResult(Object obj) {
        ProfileFragment fragment = this.fragment;
        CommentActivity.Output output = (CommentActivity.Output) obj;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // A null output gives a null source, which matches neither instanceof test and ends the
        // callback.
        CommentFrom commentFrom = output == null ? null : output.commentFrom;
        if (commentFrom instanceof CommentFrom.CommentFromPost) {
            ProfileViewModel profileViewModel = fragment.getViewModel();
            String postId = ((CommentFrom.CommentFromPost) commentFrom).postId;
            // Mask 3 makes launch use its default context and start mode; the coroutine is
            // cancelled with the view model's scope.
            CoroutineUtils.launch(ViewModelKt.getViewModelScope(profileViewModel), null, null,
                    new RefreshPost(postId, profileViewModel, null), 3, null);
            return;
        }
        boolean z = commentFrom instanceof CommentFrom.CommentFromProduct;
    }
}
