/*
 * Abstract base whose nested subtype Idle carries no state and is shared through INSTANCE; the
 * marker argument is ignored.
 */
package app.base2;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class Section {
    public Section(DefaultConstructorMarker marker) {}

    public Section() {}
    
    public static final class Idle extends Section {
        public static final Idle INSTANCE = new Idle();

        public Idle() {
            super(null);
        }
    }
}
