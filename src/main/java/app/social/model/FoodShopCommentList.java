/*
 * Holds one page of FoodShopComment items together with a nextToken cursor and a string total,
 * giving the three value equality, a matching hash and a printable form. Only items has a getter;
 * the token and total are read by these methods alone.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.FoodShopComment;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class FoodShopCommentList extends BaseEntity {

    private List<FoodShopComment> items;

    private String nextToken;

    private String total;


    public final List<FoodShopComment> getItems() {
        return this.items;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof FoodShopCommentList)) return false;

        FoodShopCommentList otherItem = (FoodShopCommentList) other;

        // Comparison stops at the first differing field, and areEqual keeps null fields from
        // throwing.
        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;
        if (!Intrinsics.areEqual(total, otherItem.total)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // items must be non-null while null strings count as 0, so an empty list with no token or
        // total hashes to 31*(31*1) = 961.
        int result = items.hashCode();
        result = (31 * result) + (nextToken == null ? 0 : nextToken.hashCode());
        result = (31 * result) + (total == null ? 0 : total.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("Comments(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append((Object) this.nextToken);
        sb.append(", total=");
        sb.append((Object) this.total);
        sb.append(')');
        return sb.toString();
    }
}
