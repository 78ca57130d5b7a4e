/*
 * A single shared, stateless LiveData observer that casts each emitted value to Boolean and reads
 * ReleaseFoodFragment.properties, then returns without changing any state.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import kotlin.reflect.KProperty;

public final class BooleanNoOpObserver implements Observer{
    public static final BooleanNoOpObserver INSTANCE = new BooleanNoOpObserver();

    @Override
    public final void onChanged(Object o) {
        // A value that is not a Boolean makes this cast throw ClassCastException.
        Boolean shouldChange = (Boolean) o;
        KProperty<Object>[] properties = ReleaseFoodFragment.properties;
    }



}
