/*
 * Copies a Boolean LiveData value onto the enabled state of the order button in the product detail
 * view. The button is looked up again on each change, so a fragment with no view passes a null
 * TextView to UiHelpers.setTextViewEnabled.
 */
package app.product;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class OrderButtonObserver implements Observer {
    public final ProductDetailFragment fragment;

    @Override
    public final void onChanged(Object obj) {
        ProductDetailFragment productDetailFragment = this.fragment;
        Boolean bool = (Boolean) obj;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        View view = productDetailFragment.getView();
        UiHelpers.setTextViewEnabled(bool, "it", (TextView) (view == null ? null : view.findViewById(R.id.vOrderButton)));
    }

    public OrderButtonObserver(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
