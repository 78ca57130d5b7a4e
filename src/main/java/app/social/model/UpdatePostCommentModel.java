/*
 * Wraps one ItemContent in updatePostComment and bases equals, hashCode and toString on it alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdatePostCommentModel extends BaseEntity {

    private ItemContent updatePostComment;

    public final ItemContent getUpdatePostComment() {
        return this.updatePostComment;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof UpdatePostCommentModel)) return false;

        UpdatePostCommentModel otherItem = (UpdatePostCommentModel) other;

        // Null-safe comparison through areEqual, delegating to ItemContent.equals when set.
        if (!Intrinsics.areEqual(updatePostComment, otherItem.updatePostComment)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Uses the ItemContent hash as is, so the field must be non-null here.
        int result = updatePostComment.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("GetUpdatePostComment(updatePostComment=");
        sb.append(this.updatePostComment);
        sb.append(')');
        return sb.toString();
    }
}
