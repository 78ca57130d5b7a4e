/*
 * Holds the ActionResult under getUserBookMarked with a getter, and gives the wrapper value
 * equality, hashing and printing from that one field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserBookMarkedResult extends BaseEntity {
    private ActionResult getUserBookMarked;

    public final ActionResult getGetUserBookMarked() {
        return this.getUserBookMarked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // Only another GetUserBookMarkedResult passes; a GetUserBookMarkedRestaurantResult with an
        // equal field still fails this check.
        if (!(other instanceof GetUserBookMarkedResult)) {
            return false;
        }
        GetUserBookMarkedResult that = (GetUserBookMarkedResult) other;
        if (!Intrinsics.areEqual(this.getUserBookMarked, that.getUserBookMarked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the field, so it must be non-null.
        return this.getUserBookMarked.hashCode();
    }

    @Override
    public String toString() {
        return "getUserBookMarked(" + "getUserBookMarked=" + this.getUserBookMarked + ')';
    }
}
