/*
 * Lowers the order quantity by one on each minus tap by reading and writing the view model's
 * quantity LiveData directly. Observers of quantity, such as QuantityObserver in OrderFragment,
 * then receive the new value.
 */
package app.order;

import android.view.View;

import java.math.BigDecimal;
import androidx.lifecycle.MutableLiveData;

public final class MinusClickListener implements View.OnClickListener {
    public final OrderFragment fragment;

    @Override
    public final void onClick(View view) {
        OrderFragment fragment = this.fragment;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        MutableLiveData<BigDecimal> quantity = fragment.getViewModel().quantity;
        BigDecimal current = quantity.getValue();
        BigDecimal bigDecimal;
        // With no quantity set yet, null is written back, so a tap leaves the value empty.
        if (current == null) {
            bigDecimal = null;
        } else {
            BigDecimal bigDecimal2 = BigDecimal.ONE;
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimal2, "ONE");
            // BigDecimal keeps the larger scale, so 3 becomes 2 and 2.5 becomes 1.5.
            bigDecimal = current.subtract(bigDecimal2);
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(bigDecimal, "this.subtract(other)");
        }
        quantity.setValue(bigDecimal);
    }

    public MinusClickListener(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
