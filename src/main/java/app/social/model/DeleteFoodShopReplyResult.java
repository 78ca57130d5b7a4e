/*
 * Holds the ActionResult under deleteFoodShopReply; two instances are equal exactly when their
 * wrapped results are equal, and hash and text form follow the same field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodShopReplyResult extends BaseEntity {
    private ActionResult deleteFoodShopReply;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteFoodShopReplyResult)) {
            return false;
        }
        DeleteFoodShopReplyResult that = (DeleteFoodShopReplyResult) other;
        // Defers to the field's equals after handling nulls.
        if (!Intrinsics.areEqual(this.deleteFoodShopReply, that.deleteFoodShopReply)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field must be non-null here, because it is dereferenced without a check.
        return this.deleteFoodShopReply.hashCode();
    }

    @Override
    public String toString() {
        return "GetDeleteFoodShopReplyModel(" + "deleteFoodShopReply=" + this.deleteFoodShopReply + ')';
    }
}
