/*
 * Recomputes the view model's buttonEnabled flag from each observed string: true only for
 * non-null, non-empty text while isLoading holds exactly Boolean.FALSE, so a null isLoading also
 * disables the button.
 */
package app.food.post;

import java.util.Objects;

import androidx.lifecycle.Observer;

public final class ContentEmptyObserver implements Observer {
    public final FoodPostViewModel viewModel;

    @Override
    public final void onChanged(Object o) {
        FoodPostViewModel viewModel = this.viewModel;
        String text = (String) o;
        viewModel.buttonEnabled.setValue(text != null && text.length() != 0
                && Objects.equals(viewModel.isLoading.getValue(), Boolean.FALSE));
    }

    public ContentEmptyObserver(FoodPostViewModel viewModel) {
        this.viewModel = viewModel;
    }
}
