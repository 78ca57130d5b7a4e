/*
 * Marks the password-reset screen as either in its starting state or done. Each state is a single
 * shared instance, and neither holds any data.
 */
package app.password.reset.result;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class ScreenState {

    public ScreenState(DefaultConstructorMarker marker) {
    }

    public ScreenState() {
    }

    /**
     * Reuse INSTANCE rather than creating new objects, so states can be compared by reference.
     */
    public static final class Initial extends ScreenState {
        public static final Initial INSTANCE = new Initial();

        public Initial() {
            super(null);
        }
    }

    public static final class Done extends ScreenState {
        public static final Done INSTANCE = new Done();

        public Done() {
            super(null);
        }
    }
}
