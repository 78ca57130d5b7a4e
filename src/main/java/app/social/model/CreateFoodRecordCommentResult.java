/*
 * Holds the ActionResult under the key createFoodRecordComment; equals, hashCode and toString all
 * derive from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodRecordCommentResult extends BaseEntity {
    private ActionResult createFoodRecordComment;

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFoodRecordCommentResult)) {
            return false;
        }
        CreateFoodRecordCommentResult that = (CreateFoodRecordCommentResult) other;
        // Intrinsics.areEqual is null-safe, so two instances whose field is null count as equal.
        if (!Intrinsics.areEqual(this.createFoodRecordComment, that.createFoodRecordComment)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Unlike equals, this calls hashCode on the field directly, so the field must be non-null
        // here.
        return this.createFoodRecordComment.hashCode();
    }

    @Override
    public String toString() {
        return "createFoodRecordComment(" + "createFoodRecordComment=" + this.createFoodRecordComment + ')';
    }
}
