/*
 * Shared single-instance observer for string values that casts each value and ignores it.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

/**
 * 不做处理的字符串观察者
 */
public final class EmptyStringObserver implements Observer {
    public static final EmptyStringObserver INSTANCE = new EmptyStringObserver();

    @Override
    public final void onChanged(Object o) {
        String it = (String) o;
        kotlin.reflect.KProperty<Object>[] properties = ReleaseFoodFragment.properties;
    }
}
