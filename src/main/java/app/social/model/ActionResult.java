package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * What a create, get or delete returns when the query selects only the record's id. Callers test
 * it against null: a null result means no record was made, found or removed.
 */
public final class ActionResult extends BaseEntity {
    private String id;

    public final String getId() {
        return this.id;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ActionResult)) {
            return false;
        }
        return Intrinsics.areEqual(this.id, ((ActionResult) other).id);
    }

    @Override
    public int hashCode() {
        return this.id == null ? 0 : this.id.hashCode();
    }

    @Override
    public String toString() {
        return "ActionResult(id=" + this.id + ')';
    }
}
