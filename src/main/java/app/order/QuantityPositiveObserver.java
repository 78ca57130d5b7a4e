/*
 * Mirrors whether the view model's quantity is above zero into quantityPositive.
 */
package app.order;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

public final class QuantityPositiveObserver implements Observer<BigDecimal> {
    public final OrderViewModel viewModel;

    public QuantityPositiveObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public final void onChanged(BigDecimal value) {
        BigDecimal current = viewModel.quantity.getValue();
        // A null quantity leaves the previous flag in place; 0 sets false and 1 sets true.
        if (current != null) {
            viewModel.quantityPositive.setValue(current.compareTo(BigDecimal.ZERO) > 0);
        }
    }
}
