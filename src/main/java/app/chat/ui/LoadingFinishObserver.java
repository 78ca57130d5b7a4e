/*
 * When a loading-finished event carrying TRUE arrives, schedules a scroll to the top of the
 * bookmark list on the main thread 240 ms later, then stores a FALSE event in loadingFinished.
 */
package app.chat.ui;

import android.os.Handler;
import android.os.Looper;

import app.base.Event;
import androidx.lifecycle.Observer;

public final class LoadingFinishObserver implements Observer {
    public final BookMarkFragment fragment;

    public LoadingFinishObserver(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        BookMarkFragment bookMarkFragment = this.fragment;
        Event event = (Event) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookMarkFragment, "");
        // areEqual also accepts null content, which skips both steps just as FALSE does.
        if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) event.getContent(), Boolean.TRUE)) {
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(bookMarkFragment), 240);
            // Any observer that reads loadingFinished afterwards gets FALSE, which this check
            // ignores, so the scroll is not scheduled again.
            bookMarkFragment.getViewModel().loadingFinished.setValue(new Event<>(Boolean.FALSE));
        }
    }
}
