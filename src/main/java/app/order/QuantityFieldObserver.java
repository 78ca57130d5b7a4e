/*
 * Recomputes submitEnabled whenever quantity changes. Instead of using the passed value, it
 * re-reads quantity from the view model together with the name and address, so it applies the same
 * rule as the name and address observers on the same mediator.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

public final class QuantityFieldObserver implements Observer<BigDecimal> {
    public final OrderViewModel viewModel;

    public QuantityFieldObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Submit is enabled only when name and address are filled and the quantity is above zero
    @Override
    public final void onChanged(BigDecimal value) {
        MediatorLiveData<Boolean> submitEnabled = viewModel.submitEnabled;
        CharSequence name = viewModel.name.getValue();
        boolean enabled = false;
        if (name != null && name.length() != 0) {
            CharSequence address = viewModel.address.getValue();
            if (address != null && address.length() != 0) {
                LiveData<BigDecimal> quantity = viewModel.quantity;
                BigDecimal current;
                if (quantity == null) {
                    current = null;
                } else {
                    current = quantity.getValue();
                }
                // Only a strictly positive amount passes; 0, a negative number or null leave
                // submit disabled even when both text fields are filled.
                if ((current == null ? BigDecimal.ZERO : current).compareTo(BigDecimal.ZERO) > 0) {
                    enabled = true;
                }
            }
        }
        // Every call writes the flag, so decrementing to zero disables submit.
        submitEnabled.setValue(enabled);
    }
}
