/*
 * Pairs an id with a noticeId, both strings without getters, and gives the pair value equality, a
 * hash and a string form.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class DeleteNoticeRequest extends BaseEntity {

    private String id;

    private String noticeId;


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof DeleteNoticeRequest)) return false;

        DeleteNoticeRequest otherItem = (DeleteNoticeRequest) other;

        if (!Intrinsics.areEqual(id, otherItem.id)) return false;
        // Both ids must match; each comparison is null-tolerant through areEqual.
        if (!Intrinsics.areEqual(noticeId, otherItem.noticeId)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Both strings are dereferenced, so neither may be null here; string hashes of 1 and 2
        // give 31*1+2 = 33.
        int result = id.hashCode();
        result = (31 * result) + this.noticeId.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("DeleteID(id=");
        sb.append(this.id);
        sb.append(", noticeId=");
        sb.append(this.noticeId);
        sb.append(')');
        return sb.toString();
    }
}
