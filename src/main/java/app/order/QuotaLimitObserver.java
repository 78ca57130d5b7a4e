package app.order;

import androidx.lifecycle.Observer;

import java.math.BigDecimal;

/**
 * Recomputes quotaExceeded from the quantity and quotaLimit, parsing the limit string on every
 * change.
 */
public final class QuotaLimitObserver implements Observer<BigDecimal> {
    public final OrderViewModel viewModel;

    public QuotaLimitObserver(OrderViewModel viewModel) {
        this.viewModel = viewModel;
    }

    // True while the quantity is below the quota limit; false when the limit is missing or unparsable
    @Override
    public final void onChanged(BigDecimal value) {
        if (viewModel.quotaLimit.getValue() != null) {
            try {
                // With limit "5", quantity 3 gives true and 5 gives false. A limit like "abc" or a
                // null quantity throws, is caught, and falls through to false.
                viewModel.quotaExceeded.setValue(value.compareTo(new BigDecimal(viewModel.quotaLimit.getValue())) < 0);
                return;
            } catch (Exception ignored) {
            }
        }
        viewModel.quotaExceeded.setValue(Boolean.FALSE);
    }
}
