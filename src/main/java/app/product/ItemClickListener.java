/*
 * Click handler bound to one row of ProductListAdapter: it keeps the row's position and product
 * from bind time and, on click, hands the position and the product id to the adapter's listener.
 */
package app.product;

import android.view.View;

import com.amplifyframework.datastore.generated.model.CampaignProduct;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {

    public final ProductListAdapter owner;
    public final int position;
    public final CampaignProduct product;


    public ItemClickListener(ProductListAdapter owner, int position, CampaignProduct product) {
        this.owner = owner;
        this.position = position;
        this.product = product;
    }

    @Override
    public final void onClick(View v) {
        ProductListAdapter adapter = this.owner;
        int position = this.position;
        CampaignProduct product = this.product;
        Intrinsics.checkNotNullParameter(adapter, "");
        ProductListAdapter.ProductItemListener listener = adapter.listener;
        // With no listener set, the click is ignored; a null product id throws before the call.
        if (listener != null) {
            String id = product.getId();
            Intrinsics.checkNotNullExpressionValue(id, "item.id");
            listener.onItemAction(position, id);
        }
    }
}
