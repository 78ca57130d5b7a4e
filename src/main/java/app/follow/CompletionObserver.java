/*
 * Reloads the follow list through the fragment's view model when a change event carries true.
 */
package app.follow;

import androidx.lifecycle.Observer;
import app.base.Event;

/**
 * Reloads the list once a follow change has gone through.
 */
public final class CompletionObserver implements Observer<Event<Boolean>> {
    public final LikeFragment fragment;

    public CompletionObserver(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Boolean> value) {
        // Boolean.TRUE.equals keeps a null or false content from reloading; only a true result
        // calls refresh.
        if (Boolean.TRUE.equals(value.getContentIfNotHandled())) {
            fragment.getViewModel().refresh();
        }
    }
}
