/*
 * Observer that mirrors a Boolean loading flag onto the spinner of the fragment's
 * vSwipeRefreshLayout, passing null when the fragment has no view.
 */
package app.search;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;

public final class RefreshObserver implements androidx.lifecycle.Observer {
    public final SearchFragment fragment;

    public RefreshObserver(SearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object o) {
        Boolean isLoading = (Boolean) o;
        View view = fragment.getView();
        app.ui.helpers.UiHelpers.setRefreshing(isLoading, "", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.vSwipeRefreshLayout)));
    }
}
