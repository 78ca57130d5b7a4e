/*
 * Holds a value that an initializer computes on first read, for use as a Kotlin property delegate.
 * A sentinel marks the value as not yet computed. The first read runs the initializer and stores
 * the result, and a write through setValue replaces the value and drops the initializer.
 */
package app.base;

import kotlin.jvm.internal.Intrinsics;

public final class LazyValue<R, T> {

    public kotlin.jvm.functions.Function0<? extends T> initializer;

    public Object value;

    public LazyValue(kotlin.jvm.functions.Function0<? extends T> initializer) {
        Intrinsics.checkNotNullParameter(initializer, "initializer");
        this.value = UninitializedValue.INSTANCE;
        this.initializer = initializer;
    }

    /**
     * The first read stores whatever the initializer returns; a null result is stored as null, so
     * later reads return null without running the initializer again.
     */
    public Object getValue(kotlin.reflect.KProperty property) {
        Intrinsics.checkNotNullParameter(property, "property");
        if (this.value == UninitializedValue.INSTANCE) {
            kotlin.jvm.functions.Function0<? extends T> function0 = this.initializer;
            Object obj = null;
            if (function0 != null) {
                T result = function0.invoke();
                if (result != null) {
                    this.initializer = null;
                    obj = result;
                }
            }
            this.value = obj;
        }
        return this.value;
    }

    /** The same value, as Kotlin's {@code by} delegation reads it. */
    public T getValue(R thisRef, kotlin.reflect.KProperty property) {
        return (T) getValue(property);
    }

    /** Kotlin's {@code var ... by} writes through here; the written value stands from then on. */
    public void setValue(R thisRef, kotlin.reflect.KProperty property, T value) {
        this.initializer = null;
        this.value = value;
    }
}
