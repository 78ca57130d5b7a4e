/*
 * Holds one page of UserBookMarked items, the only field the query selects, and gives value
 * equality over that list.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.UserBookMarked;
import com.seltanex.app.general.BaseEntity;

import java.util.ArrayList;

import kotlin.jvm.internal.Intrinsics;

/**
 * The page that searchUserBookMarkeds returns: its query selects only the items.
 */
public final class UserBookMarkedList extends BaseEntity {
    private ArrayList<UserBookMarked> items;

    public final ArrayList<UserBookMarked> getItems() {
        return this.items;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof UserBookMarkedList)) {
            return false;
        }
        // The null-safe areEqual makes two pages with null items equal, and hashCode agrees by
        // giving 0 for null.
        return Intrinsics.areEqual(this.items, ((UserBookMarkedList) other).items);
    }

    @Override
    public int hashCode() {
        return this.items == null ? 0 : this.items.hashCode();
    }

    @Override
    public String toString() {
        return "UserBookMarkedList(items=" + this.items + ')';
    }
}
