package app.password.reset.result;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

/**
 * Closed set of email-field states. Subclasses with an int field hold a string resource id to
 * show.
 */
public abstract class EmailState {

    public EmailState(DefaultConstructorMarker marker) {
    }

    public EmailState() {
    }

    public static final class Empty extends EmailState {
        public static final Empty INSTANCE = new Empty();

        public Empty() {
            super(null);
        }
    }

    public static final class Message extends EmailState {
        public String string;
        // The text the email screen shows; nothing sets it yet
        public String text;
    }

    public static final class InvalidEmail extends EmailState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        // Bit 0 of the mask selects the default message.
        public InvalidEmail(int string, int mask) {
            super(null);
            int resolved = (mask & 1) != 0 ? R.string.email_address_error : string;
            this.string = resolved;
            this.messageRes = this.string;
        }

        public InvalidEmail() {
            // The no-arg form passes mask 1, so the 0 is ignored and email_address_error is
            // stored.
            this(0, 1);
        }
    }

    public static final class NotFound extends EmailState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public NotFound() {
            super(null);
            this.string = R.string.email_not_exist;
            this.messageRes = this.string;
        }

        /**
         * Same rule as InvalidEmail. NotFound(7, 1) still stores email_not_exist, while
         * NotFound(7, 0) keeps 7.
         */
        public NotFound(int string, int mask) {
            super(null);
            int resolved = (mask & 1) != 0 ? R.string.email_not_exist : string;
            this.string = resolved;
            this.messageRes = this.string;
        }
    }

    public static final class LimitExceeded extends EmailState {
        public final int string;
        // The same id under the name the screens read
        public final int messageRes;

        public LimitExceeded() {
            super(null);
            this.string = R.string.limit_exceeded;
            this.messageRes = this.string;
        }

        public LimitExceeded(int string, int mask) {
            super(null);
            int resolved = (mask & 1) != 0 ? R.string.limit_exceeded : string;
            this.string = resolved;
            this.messageRes = this.string;
        }
    }
}
