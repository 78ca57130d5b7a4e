package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

/**
 * Copies each new title string into the vTitle text view; with no fragment view the null cast
 * reaches setText and throws.
 */
public final class TitleObserver implements Observer<String> {
    public final OrderFragment fragment;

    public TitleObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vTitle))).setText(it);
    }
}
