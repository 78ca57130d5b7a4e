package e.a.a.signup.validation;

import com.seltanex.app.general.BaseEntity;

/**
 * The result part of a preferred-username update reply: the server's message.
 */
public final class UpdatePreferredUsernameResult extends BaseEntity {
    private String message;

    public final String getMessage() {
        return this.message;
    }

    @Override
    public String toString() {
        return "UpdatePreferredUsernameResult(message=" + this.message + ')';
    }
}
