/*
 * Does nothing with a back press: invoke only checks that its OnBackPressedCallback receiver is
 * non-null and returns Unit. SignUpFragment registers the shared INSTANCE as an enabled callback,
 * so back presses on that screen are consumed with no action.
 */
package app.signup;

import androidx.activity.OnBackPressedCallback;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Lambda;

public final class BackPressCallback extends Lambda<Unit> implements Function1<OnBackPressedCallback, Unit> {
    /**
     * Holds no state, so one instance serves every registration.
     */
    public static final BackPressCallback INSTANCE = new BackPressCallback();

    public BackPressCallback() {
        super(1);
    }

    @Override
    public Unit invoke(OnBackPressedCallback onBackPressedCallback) {
        Intrinsics.checkNotNullParameter(onBackPressedCallback, "$this$addCallback");
        return Unit.INSTANCE;
    }
}
