/*
 * Passes a tap on one pager page to the pager adapter's ProductSelectListener as that product's
 * id. The listener is read when the click happens, not when this object is built. A listener set
 * or replaced later still gets the click, and with none set the tap does nothing.
 */
package app.product;

import android.view.View;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ProductClickListener implements View.OnClickListener {
    public final ProductPagerAdapter adapter;
    public final CampaignProduct product;

    @Override
    public final void onClick(View view) {
        ProductPagerAdapter productPagerAdapter = this.adapter;
        CampaignProduct campaignProduct = this.product;
        Intrinsics.checkNotNullParameter(productPagerAdapter, "this$0");
        ProductPagerAdapter.ProductSelectListener listener = productPagerAdapter.listener;
        if (listener != null) {
            String id = campaignProduct.getId();
            // The id must not be null: a product without an id throws here instead of passing null
            // on to onItemSelected.
            Intrinsics.checkNotNullExpressionValue(id, "item.id");
            listener.onItemSelected(id);
        }
    }

    public ProductClickListener(ProductPagerAdapter productPagerAdapter, CampaignProduct campaignProduct) {
        this.adapter = productPagerAdapter;
        this.product = campaignProduct;
    }
}
