/*
 * View-model factory that ignores the requested class and always builds a CreatePostViewModel,
 * passing an empty string and the data source of the given PermissionFragment.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.post.CreatePostViewModel;

public final class CommentViewModelFactory implements ViewModelProvider.Factory {

    public final PermissionFragment source;

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new CreatePostViewModel("", this.source.getDataSource());
    }

    public CommentViewModelFactory(PermissionFragment fragment) {
        super();
        this.source = fragment;
    }
}
