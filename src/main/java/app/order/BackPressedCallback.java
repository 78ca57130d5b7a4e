/*
 * Back-callback body used by OrderSuccessFragment. It only null-checks the callback and returns
 * Unit, and because it holds no state it is shared through INSTANCE.
 */
package app.order;

import androidx.activity.OnBackPressedCallback;

public final class BackPressedCallback extends kotlin.jvm.internal.Lambda implements kotlin.jvm.functions.Function1 {
    public static final BackPressedCallback INSTANCE = new BackPressedCallback();

    public BackPressedCallback() {
        super(1);
    }

    @Override
    public Object invoke(Object obj) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter((OnBackPressedCallback) obj, "$this$addCallback");
        return kotlin.Unit.INSTANCE;
    }
}
