/*
 * Holds one page of FoodRecords items with a nextToken cursor and a string total. Equality and
 * hashing cover all three fields in the same order, and toString prints them. Getters exist only
 * for items and nextToken.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodRecords;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoodRecordList extends BaseEntity {

    private List<FoodRecords> items;

    private String nextToken;

    /**
     * Kept as a String and exposed by no getter, so only equals, hashCode and toString read it.
     */
    private String total;


    public final List<FoodRecords> getItems() {
        return this.items;
    }


    public final String getNextToken() {
        return this.nextToken;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoodRecordList)) return false;

        FoodRecordList otherItem = (FoodRecordList) other;

        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;
        if (!Intrinsics.areEqual(total, otherItem.total)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // items is dereferenced directly while nextToken and total map null to 0; a list hashing
        // to 100 with both strings null gives 31*(31*100+0)+0 = 96100.
        int result = items.hashCode();
        result = (31 * result) + (nextToken == null ? 0 : nextToken.hashCode());
        result = (31 * result) + (total == null ? 0 : total.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        // The printed label is the literal "items", not the class name.
        sb.append("items(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append((Object) this.nextToken);
        sb.append(", total=");
        sb.append((Object) this.total);
        sb.append(')');
        return sb.toString();
    }
}
