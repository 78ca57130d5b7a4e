/*
 * Observer that keeps the view model's totalPrice derived from an observed BigDecimal and the
 * current priceText string. It holds the view model, not a fragment, and writes straight into its
 * LiveData.
 */
package app.order;

import java.math.BigDecimal;
import androidx.lifecycle.MutableLiveData;
import androidx.lifecycle.Observer;

public final class PriceObserver implements Observer {
    public final OrderViewModel viewModel;

    @Override
    public final void onChanged(Object obj) {
        OrderViewModel viewModel = this.viewModel;
        BigDecimal value = (BigDecimal) obj;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewModel, "this$0");
        // Recomputes the total from the new value and the unit price.
        try {
            MutableLiveData totalPrice = viewModel.totalPrice;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(value, "it");
            // For example, a value of 3 and a priceText of "2.50" give 7.50, because the product's
            // scale is the sum of both scales.
            BigDecimal total = value.multiply(new BigDecimal(viewModel.priceText.getValue()));
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(total, "this.multiply(other)");
            totalPrice.setValue(total);
        } catch (Exception ex) {
            kotlin.jvm.internal.Intrinsics.stringPlus("ex: ", ex);
        }
    }

    public PriceObserver(OrderViewModel orderViewModel) {
        this.viewModel = orderViewModel;
    }
}
