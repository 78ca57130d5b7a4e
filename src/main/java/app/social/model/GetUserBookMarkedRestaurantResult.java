/*
 * Holds the ActionResult under getUserBookMarked and exposes it through getGetUserBookMarked;
 * equality and hashing rest on that field only.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetUserBookMarkedRestaurantResult extends BaseEntity {

    private ActionResult getUserBookMarked;

    public final ActionResult getGetUserBookMarked() {
        return this.getUserBookMarked;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        // GetUserBookMarkedResult wraps a field of the same name and type, but instanceof here
        // rejects it, so the two classes never compare equal.
        if (!(other instanceof GetUserBookMarkedRestaurantResult)) {
            return false;
        }
        GetUserBookMarkedRestaurantResult that = (GetUserBookMarkedRestaurantResult) other;
        if (!Intrinsics.areEqual(this.getUserBookMarked, that.getUserBookMarked)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Needs a non-null field.
        return this.getUserBookMarked.hashCode();
    }

    @Override
    public String toString() {
        return "getUserBookMarkedrestaurant(" + "getUserBookMarked=" + this.getUserBookMarked + ')';
    }
}
