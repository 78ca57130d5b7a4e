/*
 * Sets the maximum of the vProgressBar from each new integer value.
 */
package app.order;

import android.view.View;
import android.widget.ProgressBar;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

public final class ProgressMaxObserver implements Observer<Integer> {
    public final OrderFragment fragment;

    public ProgressMaxObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Integer it) {
        View view = fragment.getView();
        ProgressBar bar = (ProgressBar) (view == null ? null : view.findViewById(R.id.vProgressBar));
        // Unboxing a null value throws here, as does a missing fragment view.
        bar.setMax(it);
    }
}
