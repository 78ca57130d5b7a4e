package app.product;

import android.app.Activity;
import android.view.View;

import n.q.c.j_2;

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
        j_2.e(fragment, "");
        Activity activity = fragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
