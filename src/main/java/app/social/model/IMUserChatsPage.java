/*
 * Carries a nextToken string and an int total; only total has a getter, and equals, hashCode and
 * toString cover both fields.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class IMUserChatsPage extends BaseEntity {
    private String nextToken;
    private int total;

    public final int getTotal() {
        return this.total;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMUserChatsPage)) {
            return false;
        }
        IMUserChatsPage that = (IMUserChatsPage) other;
        if (!Intrinsics.areEqual(this.nextToken, that.nextToken)) {
            return false;
        }
        // total is a primitive, so plain != compares it.
        if (this.total != that.total) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // nextToken must be non-null; the result is 31 times its hash plus total, so total 3 gives
        // 31h + 3.
        int result = this.nextToken.hashCode();
        result = result * 31 + this.total;
        return result;
    }

    @Override
    public String toString() {
        return "IMUserChats(" + "nextToken=" + this.nextToken + ", total=" + this.total + ')';
    }
}
