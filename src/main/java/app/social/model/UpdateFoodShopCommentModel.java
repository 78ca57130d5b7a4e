/*
 * Holds one ItemContent in updateFoodShopComment and builds equals, hashCode and toString on that
 * value only.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFoodShopCommentModel extends BaseEntity {

    private ItemContent updateFoodShopComment;

    public final ItemContent getUpdateFoodShopComment() {
        return this.updateFoodShopComment;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Only another UpdateFoodShopCommentModel can be equal, even if a different wrapper holds
        // the same ItemContent.
        if (!(other instanceof UpdateFoodShopCommentModel)) return false;

        UpdateFoodShopCommentModel otherItem = (UpdateFoodShopCommentModel) other;

        if (!Intrinsics.areEqual(updateFoodShopComment, otherItem.updateFoodShopComment)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Delegates to ItemContent.hashCode, requiring a non-null field.
        int result = updateFoodShopComment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUpdateFoodShopCommentModel(updateFoodShopComment=");
        sb.append(this.updateFoodShopComment);
        sb.append(')');
        return sb.toString();
    }
}
