/*
 * Wraps one ActionResult under the field deleteFoodRecordLikes, with equality, hashing and
 * printing all taken from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteFoodRecordLikesModel extends BaseEntity {

    private ActionResult deleteFoodRecordLikes;


    public final ActionResult getDeleteFoodRecordLikes() {
        return this.deleteFoodRecordLikes;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteFoodRecordLikesModel)) return false;

        DeleteFoodRecordLikesModel otherItem = (DeleteFoodRecordLikesModel) other;

        // Null-tolerant: two wrappers whose results are both null count as equal.
        if (!Intrinsics.areEqual(deleteFoodRecordLikes, otherItem.deleteFoodRecordLikes)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Delegates to ActionResult.hashCode, so the field has to be non-null here even though
        // equals accepts null.
        int result = deleteFoodRecordLikes.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // Output begins with the literal label DeleteLikes rather than the class name.
        sb.append("DeleteLikes(deleteFoodRecordLikes=");
        sb.append(this.deleteFoodRecordLikes);
        sb.append(')');
        return sb.toString();
    }
}
