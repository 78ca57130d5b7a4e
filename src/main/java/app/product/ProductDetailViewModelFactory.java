/*
 * Builds the product detail view model from the fragment's tab view model and the product id read
 * through the fragment's argument delegate. It ignores `modelClass`, always returns a
 * ProductDetailViewModel and casts it to the requested type.
 */
package app.product;

import androidx.lifecycle.ViewModel;
import androidx.lifecycle.ViewModelProvider;

public final class ProductDetailViewModelFactory implements ViewModelProvider.Factory {
    public final ProductDetailFragment fragment;

    @Override
    @SuppressWarnings("unchecked")
    public <T extends ViewModel> T create(Class<T> modelClass) {
        return (T) new ProductDetailViewModel(
                fragment.getTabViewModel(),
                (String) fragment.productIdDelegate.getValue(ProductDetailFragment.delegatedProperties[0]));
    }

    public ProductDetailViewModelFactory(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }
}
