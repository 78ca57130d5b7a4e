/*
 * Adds one to the view model's quantity on each click, which triggers every source registered on
 * quantity in OrderViewModel.
 */
package app.order;

import android.view.View;

import androidx.lifecycle.MutableLiveData;

import java.math.BigDecimal;

public final class IncrementClickListener implements View.OnClickListener {
    public final OrderFragment fragment;

    public IncrementClickListener(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View view) {
        MutableLiveData<BigDecimal> quantity = fragment.getViewModel().quantity;
        BigDecimal current = quantity.getValue();
        // 2 becomes 3, but a null quantity stays null rather than becoming one.
        quantity.setValue(current == null ? null : current.add(BigDecimal.ONE));
    }
}
