/*
 * Copies each new price string into the vPrice text view; with no fragment view the null cast
 * reaches setText and throws.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

public final class PriceTextObserver implements Observer<String> {
    public final OrderFragment fragment;

    public PriceTextObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vPrice))).setText(it);
    }
}
