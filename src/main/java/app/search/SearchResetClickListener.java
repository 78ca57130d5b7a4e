/*
 * Click handler that resets the search screen. It posts a DismissFilters navigation event,
 * refreshes the view model, and switches the results list back to a single vertical column.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seltanex.app.R;

import app.base.Event;
import app.search.model.SearchEvent;

public final class SearchResetClickListener implements View.OnClickListener {
  public final SearchFragment fragment;

  public SearchResetClickListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final void onClick(View view) {
    SearchFragment searchFragment = fragment;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    SearchViewModel searchViewModel = searchFragment.getViewModel();
    // Sets the navigation value wrapped in an Event; this must be called on the main thread, as
    // click handlers are.
    searchViewModel.navigation.setValue(new Event<>(SearchEvent.DismissFilters.INSTANCE));
    searchViewModel.refresh();
    // Span count 1 with orientation 1 (StaggeredGridLayoutManager.VERTICAL) gives one vertical
    // column.
    View root = searchFragment.getView();
    ((RecyclerView) (root == null ? null : root.findViewById(R.id.vSearch)))
        .setLayoutManager(new StaggeredGridLayoutManager(1, 1));
    searchFragment.getViewModel().refresh();
  }
}
