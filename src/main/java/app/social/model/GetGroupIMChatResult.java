/*
 * Wraps one IMChatSearchResult page held under searchIMChats. Two getters return that same
 * reference, so callers using either name read one shared object, and equality, hash and text form
 * all come from that page.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class GetGroupIMChatResult extends BaseEntity {
    private IMChatSearchResult searchIMChats;

    public final IMChatSearchResult getSearchIMChats() {
        return this.searchIMChats;
    }

    /** The search page under the name the group header reads (getChatResult().getData()). */
    public final IMChatSearchResult getChatResult() {
        return this.searchIMChats;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof GetGroupIMChatResult)) {
            return false;
        }
        GetGroupIMChatResult that = (GetGroupIMChatResult) other;
        // Compares pages through IMChatSearchResult.equals, which covers its items, nextToken and
        // total.
        if (!Intrinsics.areEqual(this.searchIMChats, that.searchIMChats)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // The field must be non-null, because it is dereferenced without a check.
        return this.searchIMChats.hashCode();
    }

    @Override
    public String toString() {
        return "GetGroupIMChat(" + "searchIMChats=" + this.searchIMChats + ')';
    }
}
