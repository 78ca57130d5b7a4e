/*
 * Wraps the ActionResult under deleteUserFollow; equals, hashCode and toString all reduce to that
 * one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteUserFollowResult2 extends BaseEntity {

    private ActionResult deleteUserFollow;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteUserFollowResult2)) {
            return false;
        }
        DeleteUserFollowResult2 that = (DeleteUserFollowResult2) other;
        // Both null counts as equal; otherwise ActionResult.equals decides.
        if (!Intrinsics.areEqual(this.deleteUserFollow, that.deleteUserFollow)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Requires a non-null field, unlike equals.
        return this.deleteUserFollow.hashCode();
    }


    @Override
    public String toString() {
        // The printed label is a fixed literal, independent of the class name.
        return "UserdeleteUserFollow(" + "deleteUserFollow=" + this.deleteUserFollow + ')';
    }
}
