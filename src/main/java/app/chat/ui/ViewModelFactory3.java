/*
 * Supplies CreatePostViewModel instances for CreatePostFragment, built from an empty string and
 * the fragment's repository.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.post.CreatePostViewModel;

public final class ViewModelFactory3 implements ViewModelProvider.Factory {

    public final CreatePostFragment provider;

    public ViewModelFactory3(CreatePostFragment provider) {
        this.provider = provider;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {

        // modelClass is ignored; because of the unchecked cast, a request for any other class
        // fails with ClassCastException where the result is used.
        return (T) new CreatePostViewModel
                ("", provider.getRepository());
    }
}
