/*
 * Failure kinds for sign-up, built on BaseEntity: five data-free cases (conflict, offline, server
 * error, timeout, unauthorized) and ErrorMessage, which keeps free text. Each data-free case
 * exposes one shared INSTANCE, while an ErrorMessage is built per failure and keeps its text in a
 * private field.
 */
package e.a.a.signup.validation;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class SignUpErrorState extends BaseEntity {

    public static final class Conflict extends SignUpErrorState {
        public static final Conflict INSTANCE = new Conflict();

        public Conflict() {
            super(null);
        }
    }

    public static final class ErrorMessage extends SignUpErrorState {
        private final String messages;

        /**
         * Stores the text as given, with no check, so a null argument is kept as null.
         */
        public ErrorMessage(String messages) {
            super(null);
            this.messages = messages;
        }
    }

    public static final class Offline extends SignUpErrorState {
        public static final Offline INSTANCE = new Offline();

        public Offline() {
            super(null);
        }
    }

    public static final class ServerError extends SignUpErrorState {
        public static final ServerError INSTANCE = new ServerError();

        public ServerError() {
            super(null);
        }
    }

    public static final class Timeout extends SignUpErrorState {
        public static final Timeout INSTANCE = new Timeout();

        public Timeout() {
            super(null);
        }
    }

    public static final class Unauthorized extends SignUpErrorState {
        public static final Unauthorized INSTANCE = new Unauthorized();

        public Unauthorized() {
            super(null);
        }
    }

    public SignUpErrorState() {
    }

    /**
     * Every case reaches this constructor through its super(null) call; it only forwards to the
     * no-argument constructor.
     */
    public SignUpErrorState(DefaultConstructorMarker marker) {
        this();
    }
}
