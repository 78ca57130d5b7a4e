/*
 * Abstract base whose nested subtype Empty carries no state and is shared through INSTANCE; the
 * marker constructor ignores its argument.
 */
package app.base2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Destination {
    public Destination(DefaultConstructorMarker marker) {}

    public Destination() {}
    
    public static final class Empty extends Destination {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }
}
