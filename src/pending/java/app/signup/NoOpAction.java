package app.signup;

import n.Unit;
import n.q.b.Function0;
import n.q.c.Lambda;

/**
 * The lambda instance serving as a no-operation action.
 *
 */
public final class NoOpAction extends Lambda implements Function0 {
    /**
     * Shared instance for places that need a click action but should do nothing.
     */
    public static final NoOpAction INSTANCE = new NoOpAction();

    public NoOpAction() {
        super(0);
    }

    @Override
    public final Object invoke() {
        return Unit.INSTANCE;
    }
}
