/*
 * Reacts to each change of an observed post by starting PostUpdateCoroutine in the view model's
 * scope; the emitted post itself is not passed on.
 */
package app.post.detail;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.Post;

public final class PostUpdateObserver implements Observer<Post> {

    public final PostDetailViewModel viewModel;

    public PostUpdateObserver(PostDetailViewModel postDetailViewModel) {
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final void onChanged(Post post) {
        PostDetailViewModel postDetailViewModel = this.viewModel;
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(postDetailViewModel), null, null, new PostUpdateCoroutine(postDetailViewModel, null), 3, null);
    }
}
