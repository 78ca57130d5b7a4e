/*
 * Holds the ActionResult under getFoodShopLike and returns it through getFoodShopLike2; equality,
 * hash and text form all derive from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetFoodShopLikeResult extends BaseEntity {

    private ActionResult getFoodShopLike;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final ActionResult getFoodShopLike2() {
        return this.getFoodShopLike;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetFoodShopLikeResult)) {
            return false;
        }
        GetFoodShopLikeResult that = (GetFoodShopLikeResult) other;
        // Null-safe: two null fields match.
        if (!Intrinsics.areEqual(this.getFoodShopLike, that.getFoodShopLike)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field must be non-null, since it is dereferenced here.
        return this.getFoodShopLike.hashCode();
    }

    @Override
    public String toString() {
        return "getFoodShopLike(" + "getFoodShopLike=" + this.getFoodShopLike + ')';
    }
}
