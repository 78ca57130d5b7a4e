package app.product;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class BackClickListener implements View.OnClickListener {

    public final ProductDetailFragment fragment;

    public BackClickListener(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    /**
     * Called when a view has been clicked.
     *
     * @param v The view that was clicked.
     */
    @Override
    public final void onClick(View v) {
        ProductDetailFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
