package app.product;

import android.view.View;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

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
        Objects.requireNonNull(viewModel);
        e.p.a.h.a0(k.i.b.f.w(viewModel), null, null, new GetProductCoroutine(viewModel, null), 3, null);
    }
}
