/*
 * Outcomes of an email check: a shared valid singleton, a message case, and two cases that hold a
 * message id, read through their public messageRes field. The id cases take the built-in id when
 * bit 0 of the mask is set, as the no-argument constructors do by passing 1.
 */
package e.a.a.signup.validation;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class EmailValidationResult {

    public static final class EmailAlreadyExists extends EmailValidationResult {
        public final int messageRes;

        public EmailAlreadyExists() {
            this(0, 1);
        }

        public EmailAlreadyExists(int messageRes, int defaultsMask) {
            super(null);
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.email_already_exist : messageRes;
        }
    }

    public static final class EmailInvalidFormat extends EmailValidationResult {
        public final int messageRes;

        public EmailInvalidFormat() {
            this(0, 1);
        }

        public EmailInvalidFormat(int messageRes, int defaultsMask) {
            super(null);
            // With mask 0 the caller's id is kept; any odd mask, such as 1, replaces it with
            // email_address_error.
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.email_address_error : messageRes;
        }
    }

    public static final class EmailMessage extends EmailValidationResult {

        public EmailMessage(String str) {
            super(null);
        }
    }

    public static final class EmailValid extends EmailValidationResult {
        public static final EmailValid INSTANCE = new EmailValid();

        public EmailValid() {
            super(null);
        }
    }

    public EmailValidationResult() {
    }

    public EmailValidationResult(DefaultConstructorMarker marker) {
        this();
    }
}
