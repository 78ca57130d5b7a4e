/*
 * Creates the post detail view model from the fragment's tab view model and post id, and returns a
 * PostDetailViewModel whatever class is requested.
 */
package app.post.detail;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import kotlin.jvm.internal.Intrinsics;

public final class PostViewModelFactory implements ViewModelProvider.Factory {
    public final PostDetailFragment fragment;

    public PostViewModelFactory(PostDetailFragment postDetailFragment) {
        this.fragment = postDetailFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        // A null modelClass throws here; its value is not checked otherwise, so the returned
        // object is cast unchecked to T.
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // The post id comes from the fragment's delegated property
        return (T) new PostDetailViewModel(this.fragment.getTabViewModel(), (String) this.fragment.postId$delegate.getValue(PostDetailFragment.$$delegatedProperties[0]));
    }
}
