/*
 * Serializable holder for the product list given to ProductPagerAdapter, with value equality: two
 * items are equal when their lists are equal.
 */
package app.product;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import app.ui.helpers.UiHelpers;

import java.io.Serializable;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductPagerItem implements Serializable {

    public final List<CampaignProduct> productList;

    public ProductPagerItem(List<CampaignProduct> productList) {
        // A null list throws, so productList is never null and the adapter sees a null list only
        // when no item is set.
        Intrinsics.checkNotNullParameter(productList, "productList");
        this.productList = productList;
    }

    @Override
    public boolean equals(Object other) {
        if (this == other) {
            return true;
        }
        if (!(other instanceof ProductPagerItem)) {
            return false;
        }
        ProductPagerItem other2 = (ProductPagerItem) other;
        if (!Intrinsics.areEqual(productList, other2.productList)) {
            return false;
        }
        return true;
    }

    @Override
    public int hashCode() {
        return productList.hashCode();
    }

    @Override
    public String toString() {
        // Prints as ProductPagerItem(productList=[...]), using the list's own toString.
        return UiHelpers.newStringBuilder("ProductPagerItem(productList=").append(productList).append(')').toString();
    }
}
