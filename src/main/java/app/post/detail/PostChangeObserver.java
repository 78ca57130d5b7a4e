/*
 * Whenever the observed post changes, starts two coroutines in the view model's scope: one for the
 * like count and one for the post change itself.
 */
package app.post.detail;

import androidx.lifecycle.Observer;

import com.amplifyframework.datastore.generated.model.Post;

public final class PostChangeObserver implements Observer<Post> {

    public final PostDetailViewModel viewModel;

    public PostChangeObserver(PostDetailViewModel postDetailViewModel) {
        this.viewModel = postDetailViewModel;
    }

    @Override
    public final void onChanged(Post post) {
        PostDetailViewModel postDetailViewModel = this.viewModel;
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(postDetailViewModel), null, null, new LikeCountCoroutine(postDetailViewModel, null), 3, null);
        app.util.CoroutineUtils.launch(androidx.lifecycle.ViewModelKt.getViewModelScope(postDetailViewModel), null, null, new PostChangeCoroutine(postDetailViewModel, null), 3, null);
    }
}
