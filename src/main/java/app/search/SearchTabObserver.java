/*
 * Observer that forwards each TabDataRequest from LiveData to the SearchTabIndicator in the
 * fragment's layout.
 */
package app.search;

import android.view.View;

import com.seltanex.app.R;
import com.seltanex.app.general.SearchTabIndicator;

import app.base.TabDataRequest;

public final class SearchTabObserver implements androidx.lifecycle.Observer {
  public final SearchFragment fragment;

  public SearchTabObserver(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    SearchFragment searchFragment = fragment;
    TabDataRequest tabDataRequest = (TabDataRequest)value;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // The view is fetched on each change, so updates go to the fragment's current view rather than
    // one captured at registration.
    View view = searchFragment.getView();
    ((SearchTabIndicator) (view == null ? null : view.findViewById(R.id.vTabIndicator))).setTabDataRequest(tabDataRequest);
  }
}
