/*
 * Observer whose only action on each change is reading the static ReleaseFragment.permissions
 * list; the emitted value is never used.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import java.util.List;

public final class NoOpStringObserver implements Observer {
    public static final NoOpStringObserver INSTANCE = new NoOpStringObserver();

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        List<String> list = ReleaseFragment.permissions;
    }
}
