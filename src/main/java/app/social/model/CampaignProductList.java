/*
 * Carries one page of CampaignProduct items, a nextToken cursor and a total held as a string.
 * equals, hashCode and toString all use the same three fields, so equal pages always hash alike;
 * only items and nextToken have getters.
 */
package app.social.model;

import com.amplifyframework.datastore.generated.model.CampaignProduct;
import com.seltanex.app.general.BaseEntity;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class CampaignProductList extends BaseEntity {

    private List<CampaignProduct> items;

    private String nextToken;

    /**
     * A String rather than a number, with no getter, so it is read only by equals, hashCode and
     * toString.
     */
    private String total;


    public final List<CampaignProduct> getItems() {
        return this.items;
    }


    public final String getNextToken() {
        return this.nextToken;
    }


    @Override
    public boolean equals(Object other) {
        if (this == other) return true;
        if (!(other instanceof CampaignProductList)) return false;

        CampaignProductList otherItem = (CampaignProductList) other;

        if (!Intrinsics.areEqual(items, otherItem.items)) return false;
        if (!Intrinsics.areEqual(nextToken, otherItem.nextToken)) return false;
        if (!Intrinsics.areEqual(total, otherItem.total)) return false;

        return true;
    }


    @Override
    public int hashCode() {
        // Only items is required here, since a null nextToken or total counts as 0; an empty list
        // hashes to 1, so with both strings null the result is 31*(31*1+0)+0 = 961.
        int result = items.hashCode();
        result = (31 * result) + (nextToken == null ? 0 : nextToken.hashCode());
        result = (31 * result) + (total == null ? 0 : total.hashCode());
        return result;
    }

    @Override
    public String toString() {
        StringBuilder sb = new StringBuilder();
        sb.append("ListOfCampaignProduct(items=");
        sb.append(this.items);
        sb.append(", nextToken=");
        sb.append((Object) this.nextToken);
        sb.append(", total=");
        sb.append((Object) this.total);
        sb.append(')');
        return sb.toString();
    }
}
