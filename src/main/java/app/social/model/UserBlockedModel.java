/*
 * Wraps one UserBlocked in createUserBlocked, which has no getter, and builds equals, hashCode and
 * toString from it.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.UserBlocked;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserBlockedModel extends BaseEntity {

    private UserBlocked createUserBlocked;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UserBlockedModel)) return false;

        UserBlockedModel otherItem = (UserBlockedModel) other;

        // Defers to UserBlocked.equals, with two nulls counted as equal.
        if (!Intrinsics.areEqual(createUserBlocked, otherItem.createUserBlocked)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Returns the UserBlocked hash, so the field must be set before hashing.
        int result = createUserBlocked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("createUserBlockedModel(createUserBlocked=");
        sb.append(this.createUserBlocked);
        sb.append(')');
        return sb.toString();
    }
}
