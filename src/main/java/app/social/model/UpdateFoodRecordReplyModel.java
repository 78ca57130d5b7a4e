/*
 * Wraps one ItemContent in updateFoodRecordReply and derives equality, hashing and the string form
 * from it alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFoodRecordReplyModel extends BaseEntity {

    private ItemContent updateFoodRecordReply;

    public final ItemContent getUpdateFoodRecordReply() {
        return this.updateFoodRecordReply;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdateFoodRecordReplyModel)) return false;

        UpdateFoodRecordReplyModel otherItem = (UpdateFoodRecordReplyModel) other;

        // Null-tolerant through areEqual; otherwise ItemContent.equals decides.
        if (!Intrinsics.areEqual(updateFoodRecordReply, otherItem.updateFoodRecordReply)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Reuses the ItemContent hash, so the field must be set before hashing.
        int result = updateFoodRecordReply.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUpdateFoodRecordReplyModel(updateFoodRecordReply=");
        sb.append(this.updateFoodRecordReply);
        sb.append(')');
        return sb.toString();
    }
}
