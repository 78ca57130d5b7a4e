/*
 * Wraps the ActionResult under deleteFoodShopComment and compares, hashes and prints instances
 * through that one field only.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodShopCommentResult extends BaseEntity {

    private ActionResult deleteFoodShopComment;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // With this class final, instanceof admits only other DeleteFoodShopCommentResult
        // instances, so wrappers of other types never match even with an equal field.
        if (!(other instanceof DeleteFoodShopCommentResult)) {
            return false;
        }
        DeleteFoodShopCommentResult that = (DeleteFoodShopCommentResult) other;
        if (!Intrinsics.areEqual(this.deleteFoodShopComment, that.deleteFoodShopComment)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Needs a non-null field; equals tolerates null but this does not.
        return this.deleteFoodShopComment.hashCode();
    }


    @Override
    public String toString() {
        return "GetDeleteFoodShopCommenttModel(" + "deleteFoodShopComment=" + this.deleteFoodShopComment + ')';
    }
}
