/*
 * Waits two seconds after each non-null emission and then asks BookMarkFragment's view model to
 * refresh; null emissions are ignored.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

public final class DelayedRefreshObserver implements Observer {
    public final BookMarkFragment fragment;

    public DelayedRefreshObserver(BookMarkFragment bookMarkFragment) {
        this.fragment = bookMarkFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        try {
            BookMarkFragment fragment = this.fragment;
            if (obj != null) {
                // The sleep blocks whichever thread delivers the change, and for a LiveData
                // observer that is the main thread.
                Thread.sleep(2000L);
                fragment.getViewModel().refresh();
            }
        } catch (Throwable thrown) {
            throw sneakyThrow(thrown);
        }
    }

    // Rethrows checked exceptions (e.g. InterruptedException) without wrapping them.
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}
