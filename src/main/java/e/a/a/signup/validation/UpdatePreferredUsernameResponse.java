/*
 * Response for a preferred-username update: a success flag plus an UpdatePreferredUsernameResult,
 * with value equality over both fields.
 */
package e.a.a.signup.validation;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePreferredUsernameResponse extends BaseEntity {
    private UpdatePreferredUsernameResult result;
    private boolean success;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof UpdatePreferredUsernameResponse)) {
            return false;
        }
        UpdatePreferredUsernameResponse other = (UpdatePreferredUsernameResponse) obj;
        // Intrinsics.areEqual compares the results with equals and treats two nulls as equal.
        return this.success == other.success && Intrinsics.areEqual(this.result, other.result);
    }

    public final UpdatePreferredUsernameResult getResult() {
        return this.result;
    }

    public final boolean getSuccess() {
        return this.success;
    }

    public int hashCode() {
        boolean success = this.success;
        // Adds 31 when success is true. A result hash of 7 gives 38 on success and 7 otherwise.
        return this.result.hashCode() + ((success ? 1 : 0) * 31);
    }

    public String toString() {
        // Yields text such as UpdatePreferredUsernameResponse(success=true, result=...), using the
        // result's own toString.
        StringBuilder sb = new StringBuilder("UpdatePreferredUsernameResponse(success=");
        sb.append(this.success);
        sb.append(", result=");
        sb.append(this.result);
        sb.append(')');
        return sb.toString();
    }
}
