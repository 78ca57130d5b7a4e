/*
 * Outcomes of a username check: a shared valid singleton, a message case, and three cases that
 * carry a message id in a public messageRes field. UpdateUsernameError and UsernameInvalidFormat
 * pick their built-in id when bit 0 of the mask is set, as their no-argument constructors do.
 * PhoneInvalidFormat takes no arguments and always holds phone_invalid_format.
 */
package e.a.a.signup.validation;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class UsernameValidationResult {

    public static final class PhoneInvalidFormat extends UsernameValidationResult {
        public final int messageRes;

        public PhoneInvalidFormat() {
            super(null);
            this.messageRes = R.string.phone_invalid_format;
        }
    }

    public static final class UpdateUsernameError extends UsernameValidationResult {
        public final int messageRes;

        public UpdateUsernameError() {
            this(0, 1);
        }

        public UpdateUsernameError(int messageRes, int defaultsMask) {
            super(null);
            // UpdateUsernameError(4, 0) keeps 4, while UpdateUsernameError(4, 1) stores
            // update_preferred_username_error.
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.update_preferred_username_error : messageRes;
        }
    }

    public static final class UsernameInvalidFormat extends UsernameValidationResult {
        public final int messageRes;

        public UsernameInvalidFormat() {
            this(0, 1);
        }

        public UsernameInvalidFormat(int messageRes, int defaultsMask) {
            super(null);
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.username_invalid_format : messageRes;
        }
    }

    public static final class UsernameMessage extends UsernameValidationResult {
        public final String string;
        // The same text under the name the information step reads
        public final String message;

        /**
         * Both final fields get the same reference, so they can never differ, and a null argument
         * leaves both null.
         */
        public UsernameMessage(String str) {
            super(null);
            this.string = str;
            this.message = str;
        }
    }

    public static final class UsernameValid extends UsernameValidationResult {
        public static final UsernameValid INSTANCE = new UsernameValid();

        public UsernameValid() {
            super(null);
        }
    }

    public UsernameValidationResult() {
    }

    public UsernameValidationResult(DefaultConstructorMarker marker) {
        this();
    }
}
