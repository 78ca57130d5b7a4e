/*
 * Describes what the edit-profile form should show: an idle state, four error states holding a
 * string resource id, and a state holding free text. ProfileErrorObserver maps each one to the
 * visibility and text of its error label.
 */
package app.profile;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public abstract class ProfileUiState {

    public ProfileUiState() {
    }

    public static final class IdleState extends ProfileUiState {
        /**
         * Shared instance; the constructor is still public, so other IdleState objects can exist,
         * and ProfileErrorObserver tests by type rather than identity.
         */
        public static final IdleState instance = new IdleState();

        public IdleState() {
            super();
        }
    }
    public static final class RequiredFieldsState extends ProfileUiState {

        /**
         * String resource id that ProfileErrorObserver passes to getString.
         */
        public final int messageRes;

        public RequiredFieldsState() {
            messageRes = R.string.all_fields_required;
        }

        // Bit 0 of the mask selects the default message.
        public RequiredFieldsState(int messageRes, int mask) {
            // For example, (42, 1) or (42, 3) stores all_fields_required, while (42, 0) or (42, 2)
            // stores 42.
            int resolved;
            if ((mask & 1) != 0) {
                resolved = R.string.all_fields_required;
            } else {
                resolved = messageRes;
            }

            this.messageRes = resolved;
        }
    }

    public static final class MessageState extends ProfileUiState {

        public final String message;

        public MessageState(String message) {
            // A null message throws here, so message is never null once built.
            Intrinsics.checkNotNullParameter(message, "string");
            this.message = message;
        }
    }

    public static final class PhoneInvalidState extends ProfileUiState {

        public final int messageRes;

        public PhoneInvalidState() {
            messageRes = R.string.phone_invalid_format;
        }

        public PhoneInvalidState(int messageRes, int mask) {
            int resolved;
            // Same rule as RequiredFieldsState: an odd mask picks phone_invalid_format, an even
            // mask keeps the given id.
            if ((mask & 1) != 0) {
                resolved = R.string.phone_invalid_format;
            } else {
                resolved = messageRes;
            }
            this.messageRes = resolved;
        }
    }

    public static final class UsernameUpdateErrorState extends ProfileUiState {

        public final int messageRes;

        public UsernameUpdateErrorState() {
            messageRes = R.string.update_preferred_username_error;
        }

        public UsernameUpdateErrorState(int messageRes, int mask) {
            int resolved;
            // An odd mask falls back to update_preferred_username_error.
            if ((mask & 1) != 0) {
                resolved = R.string.update_preferred_username_error;
            } else {
                resolved = messageRes;
            }

            this.messageRes = resolved;
        }
    }

    public static final class UsernameInvalidState extends ProfileUiState {

        public final int messageRes;

        public UsernameInvalidState() {
            messageRes = R.string.username_invalid_format;
        }

        public UsernameInvalidState(int messageRes, int mask) {
            int resolved;
            // An odd mask falls back to username_invalid_format.
            if ((mask & 1) != 0) {
                resolved = R.string.username_invalid_format;
            } else {
                resolved = messageRes;
            }
            this.messageRes = resolved;
        }
    }
}
