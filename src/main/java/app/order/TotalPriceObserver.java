/*
 * Shows the total price in the vTotalPrice text view as BigDecimal.toString output, and a null
 * total as an empty string.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import java.math.BigDecimal;

public final class TotalPriceObserver implements Observer<BigDecimal> {
    public final OrderFragment fragment;

    public TotalPriceObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(BigDecimal it) {
        View view = fragment.getView();
        TextView totalView = (TextView) (view == null ? null : view.findViewById(R.id.vTotalPrice));
        String text;
        // BigDecimal.toString never returns null, so only a null total gives an empty string;
        // 12.50 is shown as "12.50", keeping its scale.
        if (it == null || (text = it.toString()) == null) {
            text = "";
        }
        totalView.setText(text);
    }
}
