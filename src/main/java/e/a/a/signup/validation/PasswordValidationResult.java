/*
 * Outcomes of a password check: a shared valid singleton, four cases that carry a message id, and
 * an unknown-error case with no data. Each id case exposes its id through getMessageRes and fills
 * it the same way. The no-argument constructor passes mask 1, which picks that case's built-in id,
 * and only a mask with bit 0 clear keeps the id the caller gave.
 */
package e.a.a.signup.validation;

import com.seltanex.app.R;

import kotlin.jvm.internal.DefaultConstructorMarker;

public abstract class PasswordValidationResult {

    public static final class LimitExceeded extends PasswordValidationResult {
        public final int messageRes;

        public LimitExceeded() {
            this(0, 1);
        }

        public LimitExceeded(int messageRes, int defaultsMask) {
            super(null);
            // LimitExceeded(9, 0) yields 9 and LimitExceeded(9, 1) yields limit_exceeded. Bits
            // above 0 are ignored, so mask 2 behaves like 0.
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.limit_exceeded : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public static final class PasswordAliasAlreadyExists extends PasswordValidationResult {
        public final int messageRes;

        public PasswordAliasAlreadyExists() {
            this(0, 1);
        }

        public PasswordAliasAlreadyExists(int messageRes, int defaultsMask) {
            super(null);
            // Defaults to the same alias_already_exist id that AliasAlreadyExists uses.
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.alias_already_exist : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public static final class PasswordError extends PasswordValidationResult {
        public final int messageRes;

        public PasswordError() {
            this(0, 1);
        }

        public PasswordError(int messageRes, int defaultsMask) {
            super(null);
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.password_error : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    public static final class PasswordInvalidFormat extends PasswordValidationResult {
        public final int messageRes;

        public PasswordInvalidFormat() {
            this(0, 1);
        }

        public PasswordInvalidFormat(int messageRes, int defaultsMask) {
            super(null);
            this.messageRes = (defaultsMask & 1) != 0 ? R.string.password_invalid_format : messageRes;
        }

        public final int getMessageRes() {
            return this.messageRes;
        }
    }

    /**
     * With no explicit constructor, the implicit one calls the public no-argument base constructor
     * rather than the marker one.
     */
    public static final class PasswordUnknownError extends PasswordValidationResult {
    }

    public static final class PasswordValid extends PasswordValidationResult {
        public static final PasswordValid INSTANCE = new PasswordValid();

        public PasswordValid() {
            super(null);
        }
    }

    public PasswordValidationResult() {
    }

    public PasswordValidationResult(DefaultConstructorMarker marker) {
        this();
    }
}
