package app.order;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

/**
 * Enables or disables the minus button from the quantityPositive value that OrderFragment
 * observes.
 */
public final class MinusButtonObserver implements k.p.v {
    public final OrderFragment fragment;

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        n.q.c.j_2.e(fragment, "this$0");
        View view = fragment.getView();
        // The observer is tied to the view lifecycle owner, so the view is expected here. A null
        // view gives a null button.
        ImageView minusButton = (ImageView) (view == null ? null : view.findViewById(R.id.vMinusButton));
        n.q.c.j_2.d(enabled, "it");
        minusButton.setEnabled(enabled);
    }

    public MinusButtonObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
