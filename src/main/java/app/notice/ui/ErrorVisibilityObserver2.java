/*
 * Shows or hides the product screen's error container as the observed error flag changes, handing
 * the flag and the container to UiHelpers.
 */
package app.notice.ui;

import android.view.View;
import android.view.ViewGroup;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class ErrorVisibilityObserver2 implements Observer<Boolean> {
    public final ProductFragment fragment;

    public ErrorVisibilityObserver2(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean error) {
        ProductFragment productFragment = this.fragment;
        Boolean bool = error;
        int defaultIndex = ProductFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(productFragment, "");
        View view = productFragment.getView();
        View errorContainer;
        // Without a view the container stays null, and the check below then throws
        // NullPointerException naming vErrorContainer.
        if (view == null) {
            errorContainer = null;
        } else {
            errorContainer = view.findViewById(R.id.vErrorContainer);
        }
        Intrinsics.checkNotNullExpressionValue(errorContainer, "vErrorContainer");
        // The flag is passed on as received, including null; how null is treated is left to
        // UiHelpers.
        UiHelpers.setViewGroupVisibility(bool, "", (ViewGroup) errorContainer);
    }
}
