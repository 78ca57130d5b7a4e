/*
 * Calls the view model's refresh when the user pulls to refresh the product list.
 */
package app.notice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final ProductFragment fragment;

    public NoticeRefreshListener(ProductFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        ProductFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment's view model is looked up on each pull rather than held by this listener.
        fragment.getViewModel().refresh();
    }
}
