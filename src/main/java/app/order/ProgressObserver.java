/*
 * Copies the view model's quotaValue, an Integer, onto the progress bar's current progress.
 * OrderFragment registers it against the view lifecycle, and each change looks up vProgressBar in
 * the current view.
 */
package app.order;

import android.view.View;
import android.widget.ProgressBar;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class ProgressObserver implements Observer {
    public final OrderFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        Fragment fragment = this.fragment;
        Integer progress = (Integer) obj;
        OrderFragment.Companion companion = OrderFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();
        ProgressBar progressBar = (ProgressBar) (view == null ? null : view.findViewById(R.id.vProgressBar));
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(progress, "it");
        // ProgressBar clamps the value into its range, so 150 with a maximum of 100 shows as full;
        // a null value throws just above.
        progressBar.setProgress(progress.intValue());
    }

    public ProgressObserver(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }
}
