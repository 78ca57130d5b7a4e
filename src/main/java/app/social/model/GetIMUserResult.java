/*
 * Wraps one IMUserChatPage held in the field IMUserChatByChatId and exposes it through a getter;
 * equals, hashCode and toString read that field alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetIMUserResult extends BaseEntity {
    private IMUserChatPage IMUserChatByChatId;

    public final IMUserChatPage getIMUserChatByChatId() {
        return this.IMUserChatByChatId;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetIMUserResult)) {
            return false;
        }
        GetIMUserResult that = (GetIMUserResult) other;
        // Null-safe; otherwise IMUserChatPage's own equals decides.
        if (!Intrinsics.areEqual(this.IMUserChatByChatId, that.IMUserChatByChatId)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Requires the field to be non-null, since hashCode is called on it directly.
        return this.IMUserChatByChatId.hashCode();
    }

    @Override
    public String toString() {
        return "GetIMUser(" + "IMUserChatByChatId=" + this.IMUserChatByChatId + ')';
    }
}
