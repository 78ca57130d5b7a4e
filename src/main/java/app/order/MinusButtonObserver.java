/*
 * Enables or disables the minus button from the view model's quantityPositive value. OrderFragment
 * registers it against the view lifecycle, and each change looks up vMinusButton in the current
 * view and passes the Boolean to setEnabled.
 */
package app.order;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class MinusButtonObserver implements Observer {
    public final OrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        ImageView minusButton = (ImageView) (view == null ? null : view.findViewById(R.id.vMinusButton));
        // A null value throws a NullPointerException here instead of reaching the button.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "it");
        minusButton.setEnabled(enabled);
    }

    public MinusButtonObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
