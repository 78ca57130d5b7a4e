/*
 * Wraps the ActionResult under createFoodRecord; equality, hash and text form all come from that
 * single field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateFoodRecordResult extends BaseEntity {
    private ActionResult createFoodRecord;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof CreateFoodRecordResult)) {
            return false;
        }
        CreateFoodRecordResult that = (CreateFoodRecordResult) other;
        // Null-safe comparison: both fields null counts as a match.
        if (!Intrinsics.areEqual(this.createFoodRecord, that.createFoodRecord)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Dereferences the field, so hashing requires it to be non-null.
        return this.createFoodRecord.hashCode();
    }


    @Override
    public String toString() {
        // Concatenation prints a null field as the text null instead of failing.
        return "createFoodRecord(" + "createFoodRecord=" + this.createFoodRecord + ')';
    }
}
