/*
 * Closes the host activity of the owning fragment whenever the observed event changes; the event's
 * content is never read, so any emitted event, true, false or already handled, finishes the
 * screen.
 */
package app.chat.ui;

import android.app.Activity;

import androidx.fragment.app.Fragment;

import app.base.Event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 收到事件后关闭页面
 */
public final class FinishOnResultObserver implements Observer {
    public final ReleaseFoodFragment owner;

    public FinishOnResultObserver(ReleaseFoodFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object o) {
        Fragment this_ = this.owner;
        Event it = (Event) o;
        kotlin.reflect.KProperty<Object>[] properties = ReleaseFoodFragment.properties;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        Activity activity = this_.getActivity();
        // Null when the fragment is detached, in which case nothing happens.
        if (activity != null) {
            activity.finish();
        }
    }
}
