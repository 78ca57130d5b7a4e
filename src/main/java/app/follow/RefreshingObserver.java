/*
 * Turns the swipe-refresh spinner on or off to match the observed refreshing flag.
 */
package app.follow;

import android.view.View;
import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import com.seltanex.app.R;

/**
 * Shows the pull-to-refresh spinner while the list reloads.
 */
public final class RefreshingObserver implements Observer<Boolean> {
    public final LikeFragment fragment;

    public RefreshingObserver(LikeFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onChanged(Boolean value) {
        View view = fragment.getView();
        // getView is null outside the view's lifetime, and then the spinner is left alone.
        SwipeRefreshLayout refresh = view == null ? null : view.findViewById(R.id.vSwipeRefreshLayout);
        if (refresh != null) {
            // A null value counts as false, so an unset flag stops the spinner rather than
            // throwing on unboxing.
            refresh.setRefreshing(Boolean.TRUE.equals(value));
        }
    }
}
