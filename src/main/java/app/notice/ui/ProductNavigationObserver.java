/*
 * Turns one-shot product actions from the view model into screen launches: a product id opens the
 * product detail screen, and a category display opens the category screen with that display
 * attached. Both are started for a result with different request codes, 10002 for detail and 10001
 * for category, so their results can be told apart. Actions arrive wrapped in an Event and are
 * read through getContentIfNotHandled.
 */
package app.notice.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;

import androidx.lifecycle.Observer;

import com.seltanex.app.product.category.ProductCategoryActivity;
import com.seltanex.app.product.detail.ProductDetailActivity;

import app.base.Event;
import app.product.action.ProductAction;
import app.product.category.picker.ProductCategoryDisplay;
import app.product.category.picker.SelectProductCategoryFragment;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

public final class ProductNavigationObserver implements Observer<Event<? extends ProductAction>> {
    public final ProductFragment fragment;

    public ProductNavigationObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Event<? extends ProductAction> event) {
        ProductFragment productFragment = this.fragment;
        Event<? extends ProductAction> event2 = event;
        int defaultIndex = ProductFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(productFragment, "");
        // A null action matches neither instanceof test, so nothing is launched.
        ProductAction action = event2.getContentIfNotHandled();
        Intent intent = null;
        if (action instanceof ProductAction.ProductIdAction) {
            String productId = ((ProductAction.ProductIdAction) action).productId;
            Context contextNullable2 = productFragment.getContext();
            // Launches are skipped while the fragment is detached and has no context.
            if (contextNullable2 != null) {
                productFragment.startActivityForResult(ProductDetailActivity.newIntent(contextNullable2, productId), 10002);
            }
        } else if (action instanceof ProductAction.DisplayAction) {
            Context innerContext = productFragment.getContext();
            if (innerContext != null) {
                ProductCategoryDisplay display = ((ProductAction.DisplayAction) action).display;
                // Without a display, intent stays null and no category screen opens.
                if (display != null) {
                    Intrinsics.checkNotNullParameter(innerContext, "context");
                    Intrinsics.checkNotNullParameter(display, "productCategoryDisplay");
                    Intent intent2 = new Intent(innerContext, ProductCategoryActivity.class);
                    Objects.requireNonNull(SelectProductCategoryFragment.Companion);
                    Intrinsics.checkNotNullParameter(display, "productCategoryDisplay");
                    Bundle bundle = new Bundle();
                    // The display travels as a Serializable extra under this key, so the receiving
                    // screen must read the same key.
                    bundle.putSerializable("KEY_PRODUCT_CATEGORY_DISPLAY", display);
                    intent2.putExtras(bundle);
                    intent = intent2;
                }
                if (intent != null) {
                    productFragment.startActivityForResult(intent, 10001);
                }
            }
        }
    }
}
