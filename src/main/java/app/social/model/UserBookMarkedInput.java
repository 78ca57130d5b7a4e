/*
 * Holds one ActionResult in createUserBookMarked without a getter, basing equality, hash and
 * string form on it.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UserBookMarkedInput extends BaseEntity {

    private ActionResult createUserBookMarked;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        // Never equal to CreateUserBookMarkedModel or RestaurantBookMarkedModel, even though they
        // share the field name and type.
        if (!(other instanceof UserBookMarkedInput)) return false;

        UserBookMarkedInput otherItem = (UserBookMarkedInput) other;

        if (!Intrinsics.areEqual(createUserBookMarked, otherItem.createUserBookMarked)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Reuses the ActionResult hash, so the field must be non-null.
        int result = createUserBookMarked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("createUserBookMarkedModel(createUserBookMarked=");
        sb.append(this.createUserBookMarked);
        sb.append(')');
        return sb.toString();
    }
}
