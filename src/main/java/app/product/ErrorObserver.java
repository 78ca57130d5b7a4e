/*
 * Shows or hides the error area of the product detail screen: each Boolean posted to the observed
 * LiveData is passed, with an empty message, to UiHelpers.bindErrorView for the fragment's
 * vErrorContainer.
 */
package app.product;

import android.view.View;
import android.view.ViewGroup;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;
import kotlin.jvm.internal.Intrinsics;
import androidx.lifecycle.Observer;

public final class ErrorObserver implements Observer {

    public final ProductDetailFragment fragment;

    public ErrorObserver(ProductDetailFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        ProductDetailFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        Intrinsics.checkNotNullParameter(fragment, "");
        View view = fragment.getView();
        View vErrorContainer = view == null ? null : view.findViewById(R.id.vErrorContainer);
        // Throws when the fragment has no view or the layout lacks the container, so this observer
        // must only receive values while the view exists.
        Intrinsics.checkNotNullExpressionValue(vErrorContainer, "vErrorContainer");
        UiHelpers.bindErrorView(it, "", (ViewGroup) vErrorContainer);
    }
}
