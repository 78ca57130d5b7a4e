/*
 * Carries the ActionResult under createFoodShopLike, exposes it through a getter and bases equals,
 * hashCode and toString on that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodShopLikeResult2 extends BaseEntity {
    private ActionResult createFoodShopLike;

    /**
     * Hands back the stored reference itself rather than a copy.
     */
    public final ActionResult getCreateFoodShopLike() {
        return this.createFoodShopLike;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFoodShopLikeResult2)) {
            return false;
        }
        CreateFoodShopLikeResult2 that = (CreateFoodShopLikeResult2) other;
        if (!Intrinsics.areEqual(this.createFoodShopLike, that.createFoodShopLike)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Calls hashCode on the field unguarded, so it must be non-null; equals, by contrast,
        // accepts null.
        return this.createFoodShopLike.hashCode();
    }

    @Override
    public String toString() {
        return "createFoodShopLike(" + "createFoodShopLike=" + this.createFoodShopLike + ')';
    }
}
