/*
 * ViewModel factory that builds a CreatePostViewModel for a ReleaseFragment from an empty string
 * and the fragment's post id.
 */
package app.chat.ui;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

import app.post.CreatePostViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class DraftViewModelFactory implements ViewModelProvider.Factory {

    public final ReleaseFragment owner;

    public DraftViewModelFactory(ReleaseFragment owner) {
        this.owner = owner;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // modelClass does not change the result, and the post id is read from the owner on each
        // create call.
        return (T) new CreatePostViewModel("", owner.getPostId());
    }
}
