/*
 * A timer task that, when it fires, hands an EnableViewRunnable for its view to a main-looper
 * Handler.
 */
package app.chat.util.click;

import android.os.Handler;
import android.os.Looper;
import android.view.View;

import java.util.TimerTask;

public final class ReenableTask extends TimerTask {
    public final View view;

    // enables the view again on the main thread
    @Override
    public void run() {
        final View $view = this.view;
        final EnableViewRunnable enableViewRunnable = new EnableViewRunnable($view);
        // The task runs on the Timer's own thread, and Android views may only be changed on the
        // main thread.
        final Handler handler = new Handler(Looper.getMainLooper());
        handler.post(enableViewRunnable);
    }

    public ReenableTask(View view) {
        this.view = view;
    }
}
