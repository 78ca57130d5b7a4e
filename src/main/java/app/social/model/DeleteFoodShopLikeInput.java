/*
 * Holds one ActionResult in deleteFoodShopLike and bases equals, hashCode and toString on it
 * alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodShopLikeInput extends BaseEntity {

    private ActionResult deleteFoodShopLike;


    public final ActionResult getDeleteFoodShopLike() {
        return this.deleteFoodShopLike;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test names this final class, so a wrapper of another type holding an
        // equal ActionResult is never equal to this one.
        if (!(other instanceof DeleteFoodShopLikeInput)) return false;

        DeleteFoodShopLikeInput otherItem = (DeleteFoodShopLikeInput) other;

        if (!Intrinsics.areEqual(deleteFoodShopLike, otherItem.deleteFoodShopLike)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Reuses the ActionResult hash unchanged, so the field must be set before this is called.
        int result = deleteFoodShopLike.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteFoodShopLikeInput(deleteFoodShopLike=");
        sb.append(this.deleteFoodShopLike);
        sb.append(')');
        return sb.toString();
    }
}
