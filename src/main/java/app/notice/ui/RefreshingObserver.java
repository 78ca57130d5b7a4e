/*
 * Mirrors the observed refreshing flag onto the product screen's swipe-to-refresh spinner through
 * UiHelpers.
 */
package app.notice.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshingObserver implements Observer<Boolean> {
    public final ProductFragment fragment;

    public RefreshingObserver(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Boolean refreshing) {
        ProductFragment productFragment = this.fragment;
        Boolean bool = refreshing;
        int defaultIndex = ProductFragment.defaultIndex;
        Intrinsics.checkNotNullParameter(productFragment, "");
        View view = productFragment.getView();
        // No null check is made here: a missing view passes a null layout on to the helper.
        UiHelpers.setRefreshing(bool, "", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.vSwipeRefreshLayout)));
    }
}
