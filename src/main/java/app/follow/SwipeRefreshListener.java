/*
 * Reloads the follow list through the fragment's view model when the user pulls to refresh.
 */
package app.follow;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

/**
 * Pull to refresh reloads the follow list.
 */
public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final LikeFragment fragment;

    public SwipeRefreshListener(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onRefresh() {
        // Spinner state is not touched here; RefreshingObserver turns it off from the view model's
        // flag.
        fragment.getViewModel().refresh();
    }
}
