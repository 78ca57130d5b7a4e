/*
 * Holds the ActionResult under deleteFoodRecordReply; equals, hashCode and toString derive from
 * that single field, giving the wrapper value semantics.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodRecordReplyResult extends BaseEntity {
    private ActionResult deleteFoodRecordReply;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFoodRecordReplyResult)) {
            return false;
        }
        DeleteFoodRecordReplyResult that = (DeleteFoodRecordReplyResult) other;
        // Null-safe: a null on both sides matches, a null on one side does not.
        if (!Intrinsics.areEqual(this.deleteFoodRecordReply, that.deleteFoodRecordReply)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Dereferences the field, so it must be non-null before hashing.
        return this.deleteFoodRecordReply.hashCode();
    }


    @Override
    public String toString() {
        return "GetDeleteFoodRecordReplyModel(" + "deleteFoodRecordReply=" + this.deleteFoodRecordReply + ')';
    }
}
