/*
 * Handles taps on the contact control of the product detail screen by starting a
 * ClickLauncherUserCoroutine in the detail view model's scope. The work is tied to the view
 * model's lifetime, not the view's, and each tap starts a separate coroutine.
 */
package app.product;

import android.view.View;

import androidx.lifecycle.ViewModelKt;

import app.util.CoroutineUtils;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class ContactClickListener implements View.OnClickListener {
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
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new ClickLauncherUserCoroutine(viewModel, null), 3, null);
    }

    public ContactClickListener(ProductDetailFragment productDetailFragment) {
        this.fragment = productDetailFragment;
    }
}
