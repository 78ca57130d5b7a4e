package app.chat.ui;

import android.os.Handler;
import android.os.Looper;

import app.base.Event;

public final class LoadingFinishObserver implements k.p.v {
    public final BookMarkFragment fragment;

    public LoadingFinishObserver(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override
    public final void a(Object obj) {
        BookMarkFragment bookMarkFragment = this.fragment;
        Event event = (Event) obj;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(bookMarkFragment, "");
        if (kotlin.jvm.internal.Intrinsics.areEqual((Boolean) event.getContent(), Boolean.TRUE)) {
            new Handler(Looper.getMainLooper()).postDelayed(new ScrollToTopRunnable(bookMarkFragment), 240);
            bookMarkFragment.getViewModel().loadingFinished.l(new Event<>(Boolean.FALSE));
        }
    }
}
