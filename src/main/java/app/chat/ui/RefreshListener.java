/*
 * Swipe-to-refresh listener for the restaurant search screen that hands each pull gesture to the
 * fragment's view model by calling refresh.
 */
package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final RestaurantSearchFragment fragment;

    public RefreshListener(RestaurantSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final void onRefresh() {
        RestaurantSearchFragment this_apply = fragment;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        // The view model is fetched on every pull, so the one current at refresh time is used.
        this_apply.getViewModel().refresh();
    }
}
