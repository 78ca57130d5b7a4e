/*
 * Callback body for addCallback that does nothing with the OnBackPressedCallback it receives, so
 * an enabled callback using it swallows the back press.
 */
package app.password.reset;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;
import androidx.activity.OnBackPressedCallback;

public final class IgnoreBackPressed extends Lambda implements kotlin.jvm.functions.Function1 {
    /**
     * One shared instance is enough, since the body holds no state.
     */
    public static final IgnoreBackPressed INSTANCE = new IgnoreBackPressed();

    public IgnoreBackPressed() {
        super(1);
    }

    @Override
    public Object invoke(Object o) {
        invoke((OnBackPressedCallback) o);
        return kotlin.Unit.INSTANCE;
    }

    public final void invoke(OnBackPressedCallback callback) {
        Intrinsics.checkNotNullParameter(callback, "$this$addCallback");
    }
}
