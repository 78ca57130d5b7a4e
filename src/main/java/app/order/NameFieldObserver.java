/*
 * Recomputes submitEnabled whenever the name field changes, ignoring the passed value. It reads
 * name, address and quantity from the view model, so the result matches the address and quantity
 * observers that feed the same mediator.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

public final class NameFieldObserver implements Observer<String> {
    public final OrderViewModel viewModel;

    public NameFieldObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // Submit is enabled only when name and address are filled and the quantity is above zero
    @Override
    public final void onChanged(String value) {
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
                // A null quantity is treated as zero; for example, a name and address with
                // quantity 0 still leave submit disabled.
                if ((current == null ? BigDecimal.ZERO : current).compareTo(BigDecimal.ZERO) > 0) {
                    enabled = true;
                }
            }
        }
        // Written on every change, so emptying the name immediately disables submit.
        submitEnabled.setValue(enabled);
    }
}
