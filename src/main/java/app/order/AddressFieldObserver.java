/*
 * Recomputes the submit-enabled flag each time the address field changes, ignoring the passed
 * value and re-reading name, address and quantity from the view model. It is one of three sources
 * of submitEnabled, with NameFieldObserver and QuantityFieldObserver, and all three apply the same
 * check.
 */
package app.order;

import androidx.lifecycle.LiveData;
import androidx.lifecycle.MediatorLiveData;
import androidx.lifecycle.Observer;

import java.math.BigDecimal;

public final class AddressFieldObserver implements Observer<String> {
    public final OrderViewModel viewModel;

    public AddressFieldObserver(OrderViewModel viewModel) {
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
                // A missing quantity counts as zero, so null or 0 keeps submit off, while 1 turns
                // it on.
                if ((current == null ? BigDecimal.ZERO : current).compareTo(BigDecimal.ZERO) > 0) {
                    enabled = true;
                }
            }
        }
        // Writes false or true on every call, so clearing any field turns submit off again.
        submitEnabled.setValue(enabled);
    }
}
