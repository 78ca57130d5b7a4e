/*
 * Lists the states the password-reset screens can report for a password field, either nothing, a
 * plain text, or an error message resource. Each error subtype keeps one resource id in two
 * fields, string and messageRes, which always hold the same value. Its two-argument constructor
 * picks the subtype's default id when bit 0 of the mask is set, or keeps the id passed in when it
 * is clear. The no-argument constructors give the default.
 */
package app.password.reset.result;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

/**
 * Only the nested subtypes extend this class, and it carries no state of its own.
 */
public abstract class PasswordState {

    /**
     * The marker argument is ignored. Subtypes pass null to reach this constructor.
     */
    public PasswordState(DefaultConstructorMarker marker) {
    }

    public PasswordState() {
    }

    public static final class Empty extends PasswordState {
        /**
         * A single shared instance stands for the state with no password message.
         */
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class InvalidFormat extends PasswordState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        // Bit 0 of the mask selects the default message.
        public InvalidFormat(int string, int mask) {
            super(null);
            // For example, InvalidFormat(0, 1) resolves to password_invalid_format.
            // InvalidFormat(id, 0) or InvalidFormat(id, 2) keep id, because bit 0 is clear in both
            // masks.
            int resolved = (mask & 1) != 0 ? R.string.password_invalid_format : string;
            this.string = resolved;
            // messageRes is copied after string is set, so both fields always hold the same id.
            this.messageRes = this.string;
        }

        public InvalidFormat() {
            // A mask of 1 makes the 0 passed in ignored, giving the default message.
            this(0, 1);
        }
    }

    public static final class Error extends PasswordState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public Error() {
            super(null);
            this.string = R.string.password_error;
            this.messageRes = this.string;
        }

        public Error(int string, int mask) {
            super(null);
            // Same mask rule as InvalidFormat, with password_error as the default.
            int resolved = (mask & 1) != 0 ? R.string.password_error : string;
            this.string = resolved;
            this.messageRes = this.string;
        }
    }

    public static final class Message extends PasswordState {
        public final String string;
        // The same text under the name the confirm screen reads
        public final String text;

        public Message(String string) {
            super(null);
            // A null text fails here. Both fields then hold the same reference.
            Intrinsics.checkNotNullParameter(string, "string");
            this.string = string;
            this.text = string;
        }
    }

    public static final class NewPasswordError extends PasswordState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public NewPasswordError() {
            super(null);
            this.string = R.string.your_new_password_error;
            this.messageRes = this.string;
        }

        public NewPasswordError(int string, int mask) {
            super(null);
            // Same mask rule, with your_new_password_error as the default.
            int resolved = (mask & 1) != 0 ? R.string.your_new_password_error : string;
            this.string = resolved;
            this.messageRes = this.string;
        }
    }

    public static final class OtpError extends PasswordState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public OtpError() {
            super(null);
            this.string = R.string.otp_error;
            this.messageRes = this.string;
        }

        public OtpError(int string, int mask) {
            super(null);
            // Same mask rule, with otp_error as the default.
            int resolved = (mask & 1) != 0 ? R.string.otp_error : string;
            this.string = resolved;
            this.messageRes = this.string;
        }
    }

    public static final class LimitExceeded extends PasswordState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public LimitExceeded(int string, int mask) {
            super(null);
            // Same mask rule, with limit_exceeded as the default. The no-argument constructor
            // below passes mask 1 to get that default.
            int resolved = (mask & 1) != 0 ? R.string.limit_exceeded : string;
            this.string = resolved;
            this.messageRes = this.string;
        }

        public LimitExceeded() {
            this(0, 1);
        }
    }
}
