package app.chat.ui;

import android.app.Activity;

import androidx.lifecycle.Observer;

import app.base.Event;

/**
 * Closes the bookmark screen's activity once per finish event; an event already handled does
 * nothing.
 */
public final class FinishEventObserver implements Observer {
    public final BookMarkFragment fragment;

    public FinishEventObserver(BookMarkFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        Event event = (Event) obj;
        if (event.getContentIfNotHandled() != null) {
            Activity activity = this.fragment.getActivity();
            if (activity != null) {
                activity.finish();
            }
        }
    }
}
