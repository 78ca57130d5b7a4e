/*
 * Shows the vWarning view for true and hides it with GONE for false. While the warning is shown,
 * it tints the progress bar and colors the quota and quota-term texts orange. Each widget is
 * looked up again through the fragment's view.
 */
package app.order;

import android.content.Context;
import android.content.res.ColorStateList;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.core.content.ContextCompat;
import androidx.lifecycle.Observer;

import com.seltanex.app.R;

public final class QuotaWarningObserver implements Observer<Boolean> {
    public final OrderFragment fragment;
    public final Context context;

    public QuotaWarningObserver(OrderFragment fragment, Context context) {
        this.fragment = fragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Boolean it) {
        View view = fragment.getView();
        View warningView = view == null ? null : view.findViewById(R.id.vWarning);
        // A null value throws on unboxing, and a missing fragment view throws on setVisibility.
        warningView.setVisibility(it.booleanValue() ? View.VISIBLE : View.GONE);
        // Only the true case sets colors, so hiding the warning leaves any orange tint applied
        // earlier in place.
        if (it) {
            // Highlights the quota widgets in orange while the warning is shown
            int color = ContextCompat.getColor(context, R.color.color_orange);
            View progressRoot = fragment.getView();
            ((ProgressBar) (progressRoot == null ? null : progressRoot.findViewById(R.id.vProgressBar)))
                    .setProgressTintList(ColorStateList.valueOf(color));
            View quotaRoot = fragment.getView();
            ((TextView) (quotaRoot == null ? null : quotaRoot.findViewById(R.id.vQuota))).setTextColor(color);
            View termRoot = fragment.getView();
            ((TextView) (termRoot != null ? termRoot.findViewById(R.id.vQuotaTerm) : null)).setTextColor(color);
        }
    }
}
