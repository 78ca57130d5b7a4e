/*
 * Observer that renders each new search result list. On every update it shows the results group,
 * then gives the RecyclerView a new layout manager, adapter and click listener chosen by the
 * fragment's selected tab. It then submits the list to that adapter and shows the empty-state
 * container only when the list is empty. Tab 2 gets a two-column grid with a SearchResultListener;
 * every other tab gets one column with a FilterListener.
 */
package app.search;

import android.util.Log;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seltanex.app.R;

import java.util.List;

import app.base.AppUtilsKt;

public final class SearchResultsObserver implements androidx.lifecycle.Observer {
  public final SearchFragment fragment;

  public SearchResultsObserver(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onChanged(Object value) {
    SearchFragment searchFragment = fragment;
    List list = (List)value;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    View root = searchFragment.getView();
    View emptyContainer = null;
    View searchView;
    if (root == null) {
      searchView = null;
    } else {
      searchView = root.findViewById(R.id.vSearch);
    }
    // The results group is made visible on every update, empty or not; the empty container is
    // toggled separately at the end.
    AppUtilsKt.setGroupVisible((ViewGroup)searchView, true);
    // Logged at error level under the fragment's tag, so the selected tab shows in logcat on each
    // update.
    Log.e(searchFragment.tag, "list_State=" + searchFragment.selectedTab);
    int selectedTab = searchFragment.selectedTab;
    boolean fallback = false;
    // Example: selectedTab 2 gives two vertical columns and an adapter built with 3; selectedTab 0
    // or 1 takes the else branch with one column and an adapter built with (0, 1).
    if (selectedTab == 2) {
      View view = searchFragment.getView();
      RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vSearch));
      if (recyclerView != null) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
        // A new adapter is built on every update, so the previous adapter and its submitted list
        // are replaced, not reused.
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(3);
        searchResultAdapter.listener = new SearchResultListener(searchFragment, recyclerView);
        recyclerView.setAdapter(searchResultAdapter);
      }
    } else {
      View view = searchFragment.getView();
      RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vSearch));
      if (recyclerView != null) {
        recyclerView.setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        SearchResultAdapter searchResultAdapter = new SearchResultAdapter(0, 1);
        searchResultAdapter.listener = new FilterListener(searchFragment, recyclerView);
        recyclerView.setAdapter(searchResultAdapter);
      }
    }
    // Looked up again so the list goes to whichever adapter is now attached, the one just set
    // above.
    View view = searchFragment.getView();
    RecyclerView recyclerView = (RecyclerView) (view == null ? null : view.findViewById(R.id.vSearch));
    RecyclerView.Adapter adapter;
    if (recyclerView == null) {
      adapter = null;
    } else {
      adapter = recyclerView.getAdapter();
    }
    androidx.recyclerview.widget.ListAdapter listAdapter;
    // When there is no view, the adapter is null and the instanceof check fails, so the list is
    // not submitted.
    if (adapter instanceof SearchResultAdapter) {
      listAdapter = (SearchResultAdapter)adapter;
    } else {
      listAdapter = null;
    }
    if (listAdapter != null) {
      listAdapter.submitList(list);
    }
    View currentView = searchFragment.getView();
    if (currentView != null) {
      emptyContainer = currentView.findViewById(R.id.vEmptyContainer);
    }
    ViewGroup viewGroup = (ViewGroup)emptyContainer;
    boolean bool;
    // A null list counts as not empty and hides the empty container. For example, an empty list
    // shows it and a list of three items hides it.
    if (list != null) {
      bool = list.isEmpty();
    } else {
      bool = fallback;
    }
    AppUtilsKt.setGroupVisible(viewGroup, bool);
  }
}
