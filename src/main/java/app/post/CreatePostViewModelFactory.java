package app.post;

import androidx.lifecycle.ViewModelProvider.Factory;

import androidx.lifecycle.ViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class CreatePostViewModelFactory implements Factory {
    public final CreatePostFragment owner;

    public CreatePostViewModelFactory(CreatePostFragment owner) {
        this.owner = owner;
    }

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        Intrinsics.checkNotNullParameter(modelClass, "modelClass");
        // Reads the owner's loading (tab) view model when the factory runs, so the owner must already provide
        // it. An empty string is passed first.
        return (T) new CreatePostViewModel("",
            owner.getTabViewModel());
    }
}
