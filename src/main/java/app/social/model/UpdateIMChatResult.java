/*
 * Wraps the UpdateIMChatItem held under updateIMChat; getUpdateIMChat and getData return that same
 * reference, so either getter reads one shared object, and equality and hashing rest on it alone.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class UpdateIMChatResult extends BaseEntity {
    private UpdateIMChatItem updateIMChat;

    /**
     * Returns the stored reference itself, not a copy.
     */
    public final UpdateIMChatItem getUpdateIMChat() {
        return this.updateIMChat;
    }

    /** The updated chat under the name the group screen reads (getData().getUserPic()). */
    public final UpdateIMChatItem getData() {
        return this.updateIMChat;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UpdateIMChatResult)) {
            return false;
        }
        UpdateIMChatResult that = (UpdateIMChatResult) other;
        // Null-safe; otherwise UpdateIMChatItem's own equals decides.
        if (!Intrinsics.areEqual(this.updateIMChat, that.updateIMChat)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // Dereferences the field, so it must be non-null.
        return this.updateIMChat.hashCode();
    }

    @Override
    public String toString() {
        return "GetupdateIMChat(" + "updateIMChat=" + this.updateIMChat + ')';
    }
}
