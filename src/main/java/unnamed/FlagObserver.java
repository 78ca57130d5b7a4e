/*
 * Observes LiveData by unboxing each value as a Boolean, so a null value or a non-Boolean value
 * throws; any id other than 0 or 1 throws NullPointerException.
 */
package unnamed;

import androidx.lifecycle.Observer;

public final class FlagObserver<T> implements Observer<T> {
    public final int $id;

    public FlagObserver(int i2) {
        super();
        this.$id = i2;
    }

    @Override
    public final void onChanged(T t) {
        int i = this.$id;
        if (i == 0) {
            ((Boolean) t).booleanValue();
        } else if (i == 1) {
            ((Boolean) t).booleanValue();
        } else {
            throw null;
        }
    }
}
