package app.food.post;

import androidx.lifecycle.Observer;

public final class ContentLengthObserver implements Observer {
    public final PostEditorViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        PostEditorViewModel viewModel = this.viewModel;
        String text = (String) o;
        androidx.lifecycle.MutableLiveData isLoading = viewModel.isLoading;
        isLoading.setValue(text.length() > 1500);
    }

    public ContentLengthObserver(PostEditorViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
