/*
 * Watches the scroll-to-top event of the group fragment's view model and, on a true event,
 * schedules a smooth scroll of the list to its first item 240 ms later on the main thread, then
 * replaces the event with a false one.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;

import app.base.Event;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

/**
 * 观察滑动到顶部事件
 */
public final class DelayedScrollObserver implements Observer {
    public final GroupFragment owner;

    public DelayedScrollObserver(GroupFragment owner) {
        this.owner = owner;
    }

    @Override
    public final void onChanged(Object p0) {
        GroupFragment this_ = this.owner;
        Event it = (Event) p0;
        int i = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(this_, "this$0");
        // Null or false content, or content already taken, skips the scroll.
        if (Intrinsics.areEqual((Boolean) it.getContentIfNotHandled(), Boolean.TRUE)) {
            Handler handler = new Handler(Looper.getMainLooper());
            Runnable runnable = new ScrollToTopRunnable2(this_);
            handler.postDelayed(runnable, 240L);
            // Storing a false event means observers that attach later receive false and do not
            // scroll again.
            this_.getViewModel().scrollToTopEvent.setValue(new Event<>(Boolean.FALSE));
        }
    }
}
