/*
 * Sets the view model's isLoading flag from each observed string's length: 1501 characters or more
 * gives true, so 1500 gives false and 1501 gives true.
 */
package app.food.post;

import androidx.lifecycle.Observer;

public final class ContentLengthObserver implements Observer {
    public final FoodPostViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        FoodPostViewModel viewModel = this.viewModel;
        String text = (String) o;
        androidx.lifecycle.MutableLiveData isLoading = viewModel.isLoading;
        // The observed value must be non-null here, since its length is read without a check.
        isLoading.setValue(text.length() > 1500);
    }

    public ContentLengthObserver(FoodPostViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
