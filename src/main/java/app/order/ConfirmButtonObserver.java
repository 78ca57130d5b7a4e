/*
 * Mirrors the view model's submitEnabled value onto the confirm button. OrderFragment registers it
 * against the view lifecycle, and each change finds vConfirmButton in the fragment's current view
 * and hands the Boolean, with the label "it", to UiHelpers.setTextViewEnabled.
 */
package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;
import app.ui.helpers.UiHelpers;

public final class ConfirmButtonObserver implements Observer {
    public final OrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        UiHelpers.setTextViewEnabled(enabled, "it", (TextView) (view == null ? null : view.findViewById(R.id.vConfirmButton)));
    }

    public ConfirmButtonObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
