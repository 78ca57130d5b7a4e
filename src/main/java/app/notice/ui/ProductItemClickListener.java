package app.notice.ui;

import androidx.lifecycle.ViewModelKt;

import app.base.Event;
import app.product.LoadMoreCoroutine;
import app.product.ProductListAdapter;
import app.product.ProductViewModel;
import app.product.action.ProductAction;
import app.util.CoroutineUtils;

/**
 * The product list's taps: a product card or row opens the product, the load-more row fetches
 * the next page.
 */
public final class ProductItemClickListener implements ProductListAdapter.ProductItemListener {
    public final ProductViewModel viewModel;

    public ProductItemClickListener(ProductViewModel viewModel) {
        this.viewModel = viewModel;
    }

    @Override
    public void onItemAction(int position, String productId) {
        viewModel.productEvent.setValue(new Event<>(new ProductAction.ProductIdAction(productId)));
    }

    @Override
    public void onItemSelected(int position) {
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new LoadMoreCoroutine(viewModel, null), 3, null);
    }
}
