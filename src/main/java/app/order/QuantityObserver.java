/*
 * Shows the quantity in the vQuantity text view as BigDecimal.toString output, and a null quantity
 * as an empty string.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import java.math.BigDecimal;

public final class QuantityObserver implements Observer<BigDecimal> {
    public final OrderFragment fragment;

    public QuantityObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BigDecimal it) {
        View view = fragment.getView();
        TextView quantityView = (TextView) (view == null ? null : view.findViewById(R.id.vQuantity));
        String text;
        // BigDecimal.toString never returns null, so only a null value gives an empty string; 3
        // shows "3", and 2.50 keeps its trailing zero.
        if (it == null || (text = it.toString()) == null) {
            text = "";
        }
        quantityView.setText(text);
    }
}
