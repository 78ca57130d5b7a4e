/*
 * Pushes each new product list into the product list's adapter and shows the empty-state container
 * only when the list is empty.
 */
package app.notice.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.base.AppUtilsKt;
import app.product.ProductListAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class ProductListObserver implements Observer<List> {
    public final ProductFragment fragment;

    public ProductListObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(List t) {
        ProductFragment productFragment = this.fragment;
        List list = t;
        int defaultIndex = ProductFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(productFragment, "");
        View view = productFragment.getView();
        View emptyContainer = null;
        // A missing view makes this cast null, and getAdapter then throws.
        RecyclerView.Adapter adapter = ((RecyclerView) (view == null ? null : view.findViewById(R.id.vProduct))).getAdapter();
        // Any other adapter type, or none, is skipped, but the empty state below is still updated.
        ProductListAdapter productListAdapter = adapter instanceof ProductListAdapter ? (ProductListAdapter) adapter : null;
        if (productListAdapter != null) {
            productListAdapter.submitList(list);
        }
        View view2 = productFragment.getView();
        if (view2 != null) {
            emptyContainer = view2.findViewById(R.id.vEmptyContainer);
        }
        Intrinsics.checkNotNullExpressionValue(emptyContainer, "vEmptyContainer");
        // For example, an empty list shows the container, a list of one product hides it, and a
        // null list also hides it.
        AppUtilsKt.setVisible((ViewGroup) emptyContainer, list == null ? false : list.isEmpty());
    }
}
