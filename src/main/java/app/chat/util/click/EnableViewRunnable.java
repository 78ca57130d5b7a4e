/*
 * Enables the held view when run; ReenableTask posts it to the main thread.
 */
package app.chat.util.click;

import android.view.View;

public final class EnableViewRunnable implements Runnable {
    public final View view;

    @Override
    public final void run() {
        this.view.setEnabled(true);
    }

    public EnableViewRunnable(View view) {
        this.view = view;
    }
}
