/*
 * Wraps the UserBlocked model held under updateUserBlocked; equals, hashCode and toString all
 * defer to that model's own methods.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.UserBlocked;
import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateUserBlockedResult extends BaseEntity {

    private UserBlocked updateUserBlocked;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateUserBlockedResult)) {
            return false;
        }
        UpdateUserBlockedResult that = (UpdateUserBlockedResult) other;
        // Null-safe: two null fields count as equal.
        if (!Intrinsics.areEqual(this.updateUserBlocked, that.updateUserBlocked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires a non-null field, as it is dereferenced directly.
        return this.updateUserBlocked.hashCode();
    }

    @Override
    public String toString() {
        // A null field prints as the text null.
        return "updateUserBlockedModel(" + "updateUserBlocked=" + this.updateUserBlocked + ')';
    }


}
