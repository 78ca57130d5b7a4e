/*
 * Handles the result returned from CommentActivity. When the comment came from a post, it launches
 * RefreshCoroutine in the fragment's view-model scope so the post detail reloads. A null result or
 * any other comment source leaves the screen untouched.
 */
package app.post.detail;

import com.seltanex.app.comment.CommentActivity;

import java.util.Objects;

import app.comment.source.CommentFrom;
import app.util.CoroutineUtils;
import androidx.activity.result.ActivityResultCallback;
import kotlin.jvm.internal.Intrinsics;

public final class CommentResultListener implements ActivityResultCallback<CommentActivity.Output> {
    public final PostDetailFragment fragment;

    public CommentResultListener(PostDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.activity.result.ActivityResultCallback
    public final void onActivityResult(CommentActivity.Output output) {
        PostDetailFragment postDetailFragment = this.fragment;
        PostDetailFragment.Companion companion = PostDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(postDetailFragment, "this$0");
        CommentFrom commentFrom;
        // A cancelled or empty result arrives as null and is mapped to a null source, which
        // matches neither branch below.
        if (output == null) {
            commentFrom = null;
        } else {
            commentFrom = output.commentFrom;
        }
        if (commentFrom instanceof CommentFrom.CommentFromPost) {
            PostDetailViewModel viewModel = postDetailFragment.getViewModel();
            Objects.requireNonNull(viewModel);
            // Launching in viewModelScope ties the refresh to the view model's lifetime rather
            // than to this listener's.
            CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new RefreshCoroutine(viewModel, null), 3, null);
        } else {
            boolean fromProduct = commentFrom instanceof CommentFrom.CommentFromProduct;
        }
    }
}
