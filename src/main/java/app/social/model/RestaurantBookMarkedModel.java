/*
 * Wraps one ActionResult under createUserBookMarked, the same shape as CreateUserBookMarkedModel,
 * and bases equality, hashing and printing on it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantBookMarkedModel extends BaseEntity {

    private ActionResult createUserBookMarked;


    public final ActionResult getCreateUserBookMarked() {
        return this.createUserBookMarked;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // The instanceof check names this class, so it never equals a CreateUserBookMarkedModel
        // even when both hold equal results.
        if (!(other instanceof RestaurantBookMarkedModel)) return false;

        RestaurantBookMarkedModel otherItem = (RestaurantBookMarkedModel) other;

        if (!Intrinsics.areEqual(createUserBookMarked, otherItem.createUserBookMarked)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // The ActionResult hash is returned as is, so the field must be non-null here.
        int result = createUserBookMarked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("createUserBookMarkedrestaurant(createUserBookMarked=");
        sb.append(this.createUserBookMarked);
        sb.append(')');
        return sb.toString();
    }
}
