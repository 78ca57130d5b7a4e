/*
 * Retry button handler: each click launches GetProductCoroutine in the view-model scope of the
 * fragment's ProductDetailViewModel.
 */
package app.product;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.ViewModelKt;
import app.util.CoroutineUtils;

public final class RefreshClickListener implements View.OnClickListener {

    public final ProductDetailFragment fragment;

    public RefreshClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onClick(View v) {
        ProductDetailFragment fragment = this.fragment;

        Intrinsics.checkNotNullParameter(fragment, "");

        ProductDetailViewModel viewModel = fragment.getViewModel();
        // A null view model throws before any coroutine starts; each click starts its own
        // coroutine, so quick repeated clicks run several.
        Objects.requireNonNull(viewModel);
        CoroutineUtils.launch(ViewModelKt.getViewModelScope(viewModel), null, null, new GetProductCoroutine(viewModel, null), 3, null);
    }
}
