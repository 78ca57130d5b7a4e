/*
 * Serves as the no-op click action for the logo on the password screen's action bar; one shared
 * INSTANCE is reused because it holds no state.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class PasswordLogoAction extends Lambda implements Function0 {
    public static final PasswordLogoAction INSTANCE = new PasswordLogoAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }


    public PasswordLogoAction() {
        super(0);
    }
}
