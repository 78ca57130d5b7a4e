/*
 * Starts a ClickOrderAction coroutine in the product detail view model's scope when the order
 * button is tapped. The work lasts as long as the view model, not the view, and nothing here stops
 * repeated taps from each starting another coroutine.
 */
package app.product;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class OrderClickListener implements View.OnClickListener {
    public final ProductDetailFragment fragment;

    @Override
    public final void onClick(View view) {
        ProductDetailFragment productDetailFragment = this.fragment;
        ProductDetailFragment.Companion companion = ProductDetailFragment.Companion;
        Intrinsics.checkNotNullParameter(productDetailFragment, "this$0");
        ProductDetailViewModel viewModel = productDetailFragment.getViewModel();
        // Fails at once with NullPointerException if getViewModel returns null, before any
        // coroutine is built.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickOrderAction(viewModel, null), 3, null);
    }

    public OrderClickListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
