package app.post;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostViewModelFactory implements f0 {
    public final CreatePostFragment owner;

    public CreatePostViewModelFactory(CreatePostFragment owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends c0> T a(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Reads the owner's view model when the factory runs, so the owner must already provide
        // it. An empty string is passed first.
        return (T) new CreatePostViewModel("",
            owner.getViewModel());
    }
}
