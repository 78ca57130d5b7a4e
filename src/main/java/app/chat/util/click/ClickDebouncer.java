/*
 * Wraps a click listener so each click is forwarded and then the given view is disabled, with a
 * ReenableTask scheduled to enable it again after delayMillis.
 */
package app.chat.util.click;

import android.view.View;

import java.util.Timer;

public final class ClickDebouncer implements View.OnClickListener {
    public final View.OnClickListener listener;

    public final long delayMillis;

    public final View view;

    // disables the view after a click until the delay has passed
    @Override
    public final void onClick(View view) {
        View.OnClickListener onClickListener = this.listener;
        View targetView = this.view;
        long delay = this.delayMillis;
        // With a null listener the click is ignored and the view is never disabled; each forwarded
        // click starts a new Timer.
        if (onClickListener != null) {
            onClickListener.onClick(view);
            targetView.setEnabled(false);
            (new Timer()).schedule(new ReenableTask(targetView), delay);
        }
    }

    public ClickDebouncer(View.OnClickListener listener, View view, long delayMillis) {
        this.listener = listener;
        this.view = view;
        this.delayMillis = delayMillis;
    }
}
