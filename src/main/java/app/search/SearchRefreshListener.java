/*
 * Swipe-to-refresh handler that asks the search fragment's view model to refresh.
 */
package app.search;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class SearchRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
  public final SearchFragment fragment;

  public SearchRefreshListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onRefresh() {
    SearchFragment searchFragment = fragment;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // The view model is looked up on each refresh, so this listener holds only the fragment.
    searchFragment.getViewModel().refresh();
  }
}
