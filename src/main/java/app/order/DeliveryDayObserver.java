/*
 * Shows the delivery date-time in the vDay text view by passing it to DateDiffCalculator, whose
 * result formats itself with the context. When the result reports isSoon, the text turns orange.
 */
package app.order;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.R;

import app.base.DateDiffCalculator;

public final class DeliveryDayObserver implements Observer<Temporal.DateTime> {
    public final OrderFragment fragment;
    public final Context context;

    public DeliveryDayObserver(OrderFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Temporal.DateTime it) {
        DateDiffCalculator.Result result = DateDiffCalculator.INSTANCE.calculate(it);
        // With no fragment view the cast yields null and setText throws, so this must run only
        // while the view exists.
        View view = fragment.getView();
        ((TextView) (view == null ? null : view.findViewById(R.id.vDay))).setText(result.format(context));
        // Only the soon case sets a color; otherwise the text keeps whatever color it already had.
        if (result.isSoon()) {
            int color = ContextCompat.getColor(context, R.color.color_orange);
            View dayRoot = fragment.getView();
            ((TextView) (dayRoot != null ? dayRoot.findViewById(R.id.vDay) : null)).setTextColor(color);
        }
    }
}
