package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

/**
 * The data of the deletePostLike mutation, which selects only the id of the removed like. getId
 * gives that id, or null when nothing was removed.
 */
public final class DeleteLikeResponse extends BaseEntity {
    private ActionResult deletePostLike;

    public final ActionResult getDeletePostLike() {
        return this.deletePostLike;
    }

    public final String getId() {
        return this.deletePostLike == null ? null : this.deletePostLike.getId();
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeleteLikeResponse)) {
            return false;
        }
        return Intrinsics.areEqual(this.deletePostLike, ((DeleteLikeResponse) other).deletePostLike);
    }

    @Override
    public int hashCode() {
        return this.deletePostLike == null ? 0 : this.deletePostLike.hashCode();
    }

    @Override
    public String toString() {
        return "DeleteLikeResponse(deletePostLike=" + this.deletePostLike + ')';
    }
}
