/*
 * Wraps one ItemContent in updateFoodShopReply, with equality, hash and string form taken from it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFoodShopReplyModel extends BaseEntity {

    private ItemContent updateFoodShopReply;

    public final ItemContent getUpdateFoodShopReply() {
        return this.updateFoodShopReply;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateFoodShopReplyModel)) return false;

        UpdateFoodShopReplyModel otherItem = (UpdateFoodShopReplyModel) other;

        // Two wrappers with null content are equal; otherwise ItemContent.equals decides.
        if (!Intrinsics.areEqual(updateFoodShopReply, otherItem.updateFoodShopReply)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // The hash is the ItemContent's own, so the field must be present.
        int result = updateFoodShopReply.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUpdateFoodShopReplyModel(updateFoodShopReply=");
        sb.append(this.updateFoodShopReply);
        sb.append(')');
        return sb.toString();
    }
}
