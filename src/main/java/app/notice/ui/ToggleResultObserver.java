package app.notice.ui;

import androidx.lifecycle.Observer;

import app.base.Event;

/**
 * After a toggle on the notice list succeeds (toggleResult true), the notices of the current tab
 * are loaded again.
 */
public final class ToggleResultObserver implements Observer<Event<Boolean>> {
    public final NoticeFragment fragment;

    public ToggleResultObserver(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Event<Boolean> event) {
        Boolean succeeded = event == null ? null : event.getContentIfNotHandled();
        if (Boolean.TRUE.equals(succeeded)) {
            fragment.getViewModel().Allrefresh(fragment.tabType);
        }
    }
}
