/*
 * States of a username-existence check: a shared Loading singleton and an error case.
 */
package e.a.a.signup.validation;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class CheckUsernameState {

    public static final class CheckUsernameError extends CheckUsernameState {

        /**
         * Both arguments are discarded, so every instance is alike whatever id or mask is passed.
         */
        public CheckUsernameError(int messageRes, int defaultsMask) {
            super(null);
        }
    }

    public static final class Loading extends CheckUsernameState {
        public static final Loading INSTANCE = new Loading();

        public Loading() {
            super(null);
        }
    }

    public CheckUsernameState() {
    }

    public CheckUsernameState(DefaultConstructorMarker marker) {
        this();
    }
}
