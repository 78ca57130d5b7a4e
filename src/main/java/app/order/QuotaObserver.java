/*
 * Copies each new quota string into the vQuota text view; with no fragment view the null cast
 * reaches setText and throws.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

public final class QuotaObserver implements Observer<String> {
    public final OrderFragment fragment;

    public QuotaObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(String it) {
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vQuota))).setText(it);
    }
}
