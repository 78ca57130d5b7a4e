/*
 * Holds the ActionResult under deletePostReply and gives the wrapper value equality, hashing and a
 * text form based only on that field.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeletePostReplyResult extends BaseEntity {

    private ActionResult deletePostReply;



    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof DeletePostReplyResult)) {
            return false;
        }
        DeletePostReplyResult that = (DeletePostReplyResult) other;
        // Null-safe comparison of the wrapped results.
        if (!Intrinsics.areEqual(this.deletePostReply, that.deletePostReply)) {
            return false;
        }
        return true;
    }


    @Override
    public int hashCode() {
        // Dereferences the field without a null check, so it must be set.
        return this.deletePostReply.hashCode();
    }


    @Override
    public String toString() {
        return "GetDeletePostReply(" + "deletePostReply=" + this.deletePostReply + ')';
    }
}
