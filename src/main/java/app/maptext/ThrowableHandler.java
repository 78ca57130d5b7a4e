/*
 * Supplies one shared one-argument function that takes a Throwable, rejects null and returns Unit,
 * so any error passed to it is dropped.
 */
package app.maptext;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class ThrowableHandler extends Lambda implements Function1 {
    public static final ThrowableHandler instance = new ThrowableHandler();

    public ThrowableHandler() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        Intrinsics.checkNotNullParameter((Throwable) obj, "it");
        return Unit.INSTANCE;
    }
}
