/*
 * Factory that builds OrderViewModel from the fragment's repository and product id, whatever class
 * is requested. OrderFragment supplies it lazily, so both values are read only when the view model
 * is first created.
 */
package app.order;

import androidx.lifecycle.ViewModelProvider;
import androidx.lifecycle.ViewModel;

public final class OrderViewModelFactory implements ViewModelProvider.Factory {
    public final OrderFragment fragment;

    public OrderViewModelFactory(OrderFragment orderFragment) {
        this.fragment = orderFragment;
    }

    @Override
    public <T extends ViewModel> T create(Class<T> cls) {
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(cls, "modelClass");
        return (T) new OrderViewModel(this.fragment.getRepository(), (String) this.fragment.productId$delegate.getValue(OrderFragment.PROPERTIES[0]));
    }
}
