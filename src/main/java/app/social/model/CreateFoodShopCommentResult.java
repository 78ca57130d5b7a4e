/*
 * Holds the ActionResult under createFoodShopComment; instances match when the wrapped results
 * match, and hashCode and toString read the same field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodShopCommentResult extends BaseEntity {
    private ActionResult createFoodShopComment;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFoodShopCommentResult)) {
            return false;
        }
        CreateFoodShopCommentResult that = (CreateFoodShopCommentResult) other;
        // Intrinsics.areEqual treats null on both sides as equal and otherwise defers to the
        // field's equals.
        if (!Intrinsics.areEqual(this.createFoodShopComment, that.createFoodShopComment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field must be non-null here, since it is dereferenced without a check.
        return this.createFoodShopComment.hashCode();
    }

    @Override
    public String toString() {
        return "createFoodShopComment(" + "createFoodShopComment=" + this.createFoodShopComment + ')';
    }

}
