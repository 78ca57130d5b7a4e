/*
 * Confirm handler for the delete-post dialog: on confirm it takes the id of the fragment's post
 * and starts DeletePostCoroutine in the view model's scope, while dismissing does nothing.
 */
package app.post.detail;

import com.amplifyframework.datastore.generated.model.Post;

import app.ui.dialog.listeners.BaseLoadTask;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostAction extends BaseLoadTask {

    public final PostDetailFragment fragment;

    public DeletePostAction(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public void onConfirm() {
        PostDetailViewModel viewModel = this.fragment.getViewModel();
        Post post = this.fragment.post;
        // The post must be loaded by now; a null post throws here before any delete starts.
        Intrinsics.checkNotNull(post);
        // Only the id is handed to the coroutine, not the Post object.
        String id = post.getId();
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(viewModel), null, null, new DeletePostCoroutine(id, viewModel, null), 3, null);
    }

    @Override
    public void onDismiss() {
    }
}
