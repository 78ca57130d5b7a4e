/*
 * Does nothing when called and returns Unit; SignUpFragment uses its shared instance as the action
 * bar logo's click action.
 */
package app.signup;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class LogoClickAction extends Lambda<Unit> implements Function0<Unit> {
    public static final LogoClickAction INSTANCE = new LogoClickAction();

    public LogoClickAction() {
        super(0);
    }

    @Override
    public Unit invoke() {
        return Unit.INSTANCE;
    }
}
