/*
 * Wraps one ItemContent in updateFoodRecordComment; equals, hashCode and toString are all based on
 * it alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateFoodRecordCommentModel extends BaseEntity {

    private ItemContent updateFoodRecordComment;

    public final ItemContent getUpdateFoodRecordComment() {
        return this.updateFoodRecordComment;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof test uses this final class, so a sibling wrapper such as
        // UpdateFoodRecordReplyModel around an equal ItemContent never compares equal.
        if (!(other instanceof UpdateFoodRecordCommentModel)) return false;

        UpdateFoodRecordCommentModel otherItem = (UpdateFoodRecordCommentModel) other;

        if (!Intrinsics.areEqual(updateFoodRecordComment, otherItem.updateFoodRecordComment)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Returns the ItemContent hash directly, which needs the field to be non-null.
        int result = updateFoodRecordComment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUpdateFoodRecordCommentModel(updateFoodRecordComment=");
        sb.append(this.updateFoodRecordComment);
        sb.append(')');
        return sb.toString();
    }
}
