/*
 * Forwards a click on the adapter's button to its OnMediaClickListener as onButtonClick with the
 * clicked view, and does nothing while no listener is set.
 */
package app.post;

import android.view.View;

public final class ButtonClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;

    public ButtonClickListener(MediaAdapter $receiver) {
        this.adapter = $receiver;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.OnMediaClickListener listener = this.adapter.listener;
        if (listener != null) {
            listener.onButtonClick(view);
        }
    }
}
