/*
 * Wraps one ActionResult under the field createUserBookMarked; equals, hashCode and toString are
 * all derived from that single value.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class CreateUserBookMarkedModel extends BaseEntity {

    private ActionResult createUserBookMarked;


    public final ActionResult getCreateUserBookMarked() {
        return this.createUserBookMarked;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CreateUserBookMarkedModel)) return false;

        CreateUserBookMarkedModel otherItem = (CreateUserBookMarkedModel) other;

        // areEqual treats two null results as equal, so two empty wrappers compare equal.
        if (!Intrinsics.areEqual(createUserBookMarked, otherItem.createUserBookMarked)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // The hash is just the ActionResult's own hash, which needs the field to be non-null;
        // wrappers with equal results hash the same.
        int result = createUserBookMarked.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("createUserBookMarked(createUserBookMarked=");
        sb.append(this.createUserBookMarked);
        sb.append(')');
        return sb.toString();
    }
}
