/*
 * Wraps the ActionResult under deletePostComment, with equality, hash and text form all taken from
 * that single field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostCommentResult extends BaseEntity {

    private ActionResult deletePostComment;


    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletePostCommentResult)) {
            return false;
        }
        DeletePostCommentResult that = (DeletePostCommentResult) other;
        // Two null fields compare equal here.
        if (!Intrinsics.areEqual(this.deletePostComment, that.deletePostComment)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Equal wrappers hash alike since both defer to the field, which must be non-null.
        return this.deletePostComment.hashCode();
    }


    @Override
    public String toString() {
        // A null field prints as the text null.
        return "GetDeletePostCommenttModel(" + "deletePostComment=" + this.deletePostComment + ')';
    }
}
