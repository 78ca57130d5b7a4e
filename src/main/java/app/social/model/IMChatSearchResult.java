/*
 * Holds one page of IMChat search hits together with nextToken and total; getItems and getData
 * return the same list. Equality and hashing cover all three fields, and nextToken and total may
 * be null.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMChat;
import com.seltanex.app.general.BaseEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

public final class IMChatSearchResult extends BaseEntity {
    private ArrayList<IMChat> items;
    private String nextToken;
    private Integer total;

    public final ArrayList<IMChat> getItems() {
        return this.items;
    }

    /** The hits under the name the group header reads. */
    public final ArrayList<IMChat> getData() {
        return this.items;
    }

    public final String getNextToken() {
        return this.nextToken;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof IMChatSearchResult)) {
            return false;
        }
        IMChatSearchResult that = (IMChatSearchResult) other;
        if (!Intrinsics.areEqual(this.items, that.items)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.nextToken, that.nextToken)) {
            return false;
        }
        if (!Intrinsics.areEqual(this.total, that.total)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        // items is dereferenced unguarded, so it must be non-null, while nextToken and total each
        // add 0 when null. Example: an empty list (hash 1) with both null gives 1*31*31 = 961;
        // with total 5 it gives 961 + 5 = 966.
        int result = this.items.hashCode();
        result = result * 31 + (this.nextToken == null ? 0 : this.nextToken.hashCode());
        result = result * 31 + (this.total == null ? 0 : this.total.hashCode());
        return result;
    }

    @Override
    public String toString() {
        return "getSearchIMChats(" + "items=" + this.items + ", nextToken=" + this.nextToken + ", total=" + this.total + ')';
    }
}
