/*
 * Serves as the no-op click action for the logo on the email screen's action bar; the single
 * shared INSTANCE is enough because it holds no state.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.internal.Lambda;
import kotlin.jvm.functions.Function0;

public final class EmailLogoAction extends Lambda implements Function0 {
    public static final EmailLogoAction INSTANCE = new EmailLogoAction();

    @Override
    public Object invoke() {
        return Unit.INSTANCE;
    }


    public EmailLogoAction() {
        super(0);
    }
}
