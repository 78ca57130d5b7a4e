/*
 * Carries the ActionResult under createFoodRecordLikes, hands it out through one getter and
 * compares instances by that field alone, so equal results make equal wrappers with equal hashes.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodRecordLikesResult2 extends BaseEntity {

    private ActionResult createFoodRecordLikes;

    /**
     * Returns the held reference itself, not a copy.
     */
    public final ActionResult getCreateFoodRecordLikes() {
        return this.createFoodRecordLikes;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFoodRecordLikesResult2)) {
            return false;
        }
        CreateFoodRecordLikesResult2 that = (CreateFoodRecordLikesResult2) other;
        // Null-safe: both fields null compare equal.
        if (!Intrinsics.areEqual(this.createFoodRecordLikes, that.createFoodRecordLikes)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null field, because this dereferences it, whereas equals accepts null.
        return this.createFoodRecordLikes.hashCode();
    }

    @Override
    public String toString() {
        return "createFoodRecordLikes(" + "createFoodRecordLikes=" + this.createFoodRecordLikes + ')';
    }
}
