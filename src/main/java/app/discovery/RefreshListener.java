/*
 * Swipe-to-refresh listener that asks the fragment's view model to reload through refresh() on
 * each pull gesture.
 */
package app.discovery;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final DiscoveryFragment fragment;

    public RefreshListener(DiscoveryFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onRefresh() {
        DiscoveryFragment fragment = this.fragment;
        DiscoveryFragment.Companion companion = DiscoveryFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // Throws NullPointerException first if the listener was built with a null fragment.
        fragment.getViewModel().refresh();
    }
}
