/*
 * Opens OrderSuccessFragment when the product result event carries a SuccessPage. The id and name
 * go into its arguments under fixed keys, and the fragment is pushed through the host's
 * pushFragment.
 */
package app.order;

import android.os.Bundle;

import androidx.lifecycle.Observer;

import app.base.Event;
import app.password.state.ResetPageState;

public final class ProductOpenObserver implements Observer<Event<? extends ResetPageState>> {
    public final OrderFragment fragment;

    public ProductOpenObserver(OrderFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Event<? extends ResetPageState> it) {
        ResetPageState state = it.getContentIfNotHandled();
        // Null content fails the instanceof check, so nothing opens.
        if (state instanceof ResetPageState.SuccessPage) {
            ResetPageState.SuccessPage openDetail = (ResetPageState.SuccessPage) state;
            String productId = openDetail.productId;
            String productName = openDetail.productName;
            OrderSuccessFragment detailFragment = new OrderSuccessFragment();
            Bundle bundle = new Bundle();
            bundle.putString("KEY_PRODUCT_DETAIL_ID", productId);
            bundle.putString("KEY_PRODUCT_DETAIL_NAME", productName);
            // Arguments are attached before the push, so the new fragment has them when it is
            // created.
            detailFragment.setArguments(bundle);
            fragment.pushFragment(detailFragment);
        }
    }
}
