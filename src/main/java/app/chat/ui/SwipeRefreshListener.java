/*
 * Swipe-to-refresh handler that asks the GroupFragment's view model to search again.
 */
package app.chat.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {

    public final GroupFragment owner;

    public SwipeRefreshListener(GroupFragment adapterFragment) {
        this.owner = adapterFragment;
    }

    @Override
    public final void onRefresh() {
        GroupFragment adapterFragment = this.owner;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapterFragment, "");
        // The refresh indicator is not stopped here; this listener only triggers search().
        adapterFragment.getViewModel().search();
    }
}
