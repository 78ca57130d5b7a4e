/*
 * Closed set of outcomes for an alias check: a shared valid singleton, a free-text message, and
 * two cases that carry a message id. The id cases share one pattern: the no-argument constructor
 * passes mask 1, which selects the built-in id, while a mask with bit 0 clear keeps the caller's
 * id.
 */
package e.a.a.signup.validation;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class AliasValidationResult {

    public static final class AliasAlreadyExists extends AliasValidationResult {
        public final int messageRes;

        public AliasAlreadyExists() {
            this(0, 1);
        }

        public AliasAlreadyExists(int messageRes, int defaultsMask) {
            super(null);
            // Only bit 0 counts. AliasAlreadyExists(7, 0) keeps 7, while (7, 1) or (7, 3) ignores
            // 7 and stores alias_already_exist.
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.alias_already_exist : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public static final class AliasMessage extends AliasValidationResult {
        public final String message;

        public AliasMessage(String str) {
            super(null);
            this.message = str;
        }

        public final String getMessage() {
            return this.message;
        }
    }

    public static final class AliasValid extends AliasValidationResult {
        public static final AliasValid INSTANCE = new AliasValid();

        public AliasValid() {
            super(null);
        }
    }

    public static final class OtpError extends AliasValidationResult {
        public final int messageRes;

        public OtpError() {
            this(0, 1);
        }

        public OtpError(int messageRes, int defaultsMask) {
            super(null);
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.otp_error : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public AliasValidationResult() {
    }

    /**
     * Subclasses call super(null), which resolves here because null matches the marker parameter;
     * this constructor only forwards to the no-argument one.
     */
    public AliasValidationResult(DefaultConstructorMarker marker) {
        this();
    }
}
