/*
 * Pairs a userSub with an id, each behind a getter; equality, hashing and printing use both
 * fields, userSub first.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserSubInfo extends BaseEntity {

    private String userSub;
    private String id;

    public final String getId() {
        return this.id;
    }

    public final String getUserSub() {
        return this.userSub;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserSubInfo)) {
            return false;
        }
        UserSubInfo that = (UserSubInfo) other;
        // Null-safe per field, and both fields must match for equality.
        if (!Intrinsics.areEqual(this.userSub, that.userSub)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.id, that.id)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Both fields must be non-null; the hash is 31*h(userSub) + h(id), so hashes 1 and 2 give
        // 33.
        int result = this.userSub.hashCode();
        result = result * 31 + this.id.hashCode();
        return result;
    }

    @Override
    public String toString() {
        // Fields print in the order userSub, id.
        return "userSub(" + "userSub=" + this.userSub + ", id=" + this.id + ')';
    }
}
