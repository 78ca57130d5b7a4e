/*
 * Wraps a single SearchIMReceiveMessagesResult in searchIMReceiveMessages and takes its equality,
 * hash and string form from that result.
 */
package app.social.model;

import com.seltanex.app.general.BaseEntity;

import kotlin.jvm.internal.Intrinsics;

public final class SearchIMReceiveMessagesModel extends BaseEntity {

    private SearchIMReceiveMessagesResult searchIMReceiveMessages;


    public final SearchIMReceiveMessagesResult getSearchIMReceiveMessages() {
        return this.searchIMReceiveMessages;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof SearchIMReceiveMessagesModel)) return false;

        SearchIMReceiveMessagesModel otherItem = (SearchIMReceiveMessagesModel) other;

        // Delegates to the result's own equals; two null results count as equal.
        if (!Intrinsics.areEqual(searchIMReceiveMessages, otherItem.searchIMReceiveMessages)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Returns the wrapped result's hash, so the field must be non-null before hashing.
        int result = searchIMReceiveMessages.hashCode();
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The label printed here is a fixed literal, independent of the class name.
        sb.append("getsearchIMReceiveMessages(searchIMReceiveMessages=");
        sb.append(this.searchIMReceiveMessages);
        sb.append(')');
        return sb.toString();
    }
}
