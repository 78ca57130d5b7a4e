/*
 * Holds one page of IMReceiveMessage items, the only field the query selects, and gives value
 * equality over that list.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.IMReceiveMessage;
import com.seltanex.app.general.BaseEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page that searchIMReceiveMessages returns: its query selects only the items.
 */
public final class SearchIMReceiveMessagesResult extends BaseEntity {
    private ArrayList<IMReceiveMessage> items;

    public final ArrayList<IMReceiveMessage> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof SearchIMReceiveMessagesResult)) {
            return false;
        }
        // Intrinsics.areEqual is a null-safe equals, so two results with null items are equal;
        // hashCode matches this by giving 0 for null.
        return Intrinsics.areEqual(this.items, ((SearchIMReceiveMessagesResult) other).items);
    }

    @Override
    public int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public String toString() {
        return "SearchIMReceiveMessagesResult(items=" + this.items + ')';
    }
}
