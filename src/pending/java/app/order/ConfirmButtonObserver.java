package app.order;

import android.view.View;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;

/**
 * Reflects submitEnabled on the confirm button.
 */
public final class ConfirmButtonObserver implements k.p.v {
    public final OrderFragment fragment;

    @Override
    public final void a(Object obj) {
        Fragment fragment = this.fragment;
        Boolean enabled = (Boolean) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        // The flag and the button are passed together to q0. A null view passes a null button.
        e.e.a.a.a.q0(enabled, "it", (TextView) (view == null ? null : view.findViewById(R.id.vConfirmButton)));
    }

    public ConfirmButtonObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
