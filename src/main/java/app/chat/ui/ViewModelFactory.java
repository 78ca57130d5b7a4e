/*
 * Factory that ignores the requested class and always builds a CreatePostViewModel from an empty
 * string and the log fragment's post data. Asking it for any other class fails with
 * ClassCastException at the caller.
 */
package app.chat.ui;

import app.post.CreatePostViewModel;

public final class ViewModelFactory implements androidx.lifecycle.ViewModelProvider.Factory {
    public final LogFragment owner;
    public ViewModelFactory(LogFragment logFragment) {
        owner=logFragment;
    }
    @Override
    public <T extends androidx.lifecycle.ViewModel> T create(java.lang.Class<T> modelClass) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(modelClass,"modelClass");
        return (T) new CreatePostViewModel("",owner.getPostData());
    }
}
