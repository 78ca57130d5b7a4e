package app.password.reset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

/**
 * Back-press callback body that takes no action, leaving the user on the success screen.
 */
public final class IgnoreBackPressed extends Lambda implements kotlin.jvm.functions.Function1 {
    public static final IgnoreBackPressed INSTANCE = new IgnoreBackPressed();

    public IgnoreBackPressed() {
        super(1);
    }

    @Override
    public Object a(Object o) {
        invoke((k.a.b) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(k.a.b callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
    }
}
