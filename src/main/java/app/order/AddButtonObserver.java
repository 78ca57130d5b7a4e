/*
 * Keeps the add button's enabled state in step with a Boolean LiveData. OrderFragment registers it
 * on the view model's quotaExceeded value, and each change looks up vAddButton in the fragment's
 * current view and passes the value straight to setEnabled.
 */
package app.order;

import android.view.View;
import android.widget.ImageView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class AddButtonObserver implements Observer {
    public final OrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        ImageView addButton = (ImageView) (view == null ? null : view.findViewById(R.id.vAddButton));
        // A null value throws a NullPointerException here and never reaches setEnabled.
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(enabled, "it");
        addButton.setEnabled(enabled);
    }

    public AddButtonObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
