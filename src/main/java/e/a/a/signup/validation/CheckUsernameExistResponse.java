/*
 * Response holding one flag, exist, with value equality over that flag alone.
 */
package e.a.a.signup.validation;

import com.seltanex.app.general.BaseEntity;

public final class CheckUsernameExistResponse extends BaseEntity {
    private boolean exist;

    public boolean equals(Object obj) {
        if (this == obj) {
            return true;
        }
        if (!(obj instanceof CheckUsernameExistResponse)) {
            return false;
        }
        return this.exist == ((CheckUsernameExistResponse) obj).exist;
    }

    public final boolean getExist() {
        return this.exist;
    }

    /**
     * Maps the flag to 1 for true and 0 for false, which stays consistent with equals because both
     * look only at exist.
     */
    public int hashCode() {
        boolean exist = this.exist;
        if (exist) {
            return 1;
        }
        return exist ? 1 : 0;
    }

    public String toString() {
        // Produces text such as CheckUsernameExistResponse(exist=true).
        StringBuilder sb = new StringBuilder("CheckUsernameExistResponse(exist=");
        sb.append(this.exist);
        sb.append(')');
        return sb.toString();
    }
}
