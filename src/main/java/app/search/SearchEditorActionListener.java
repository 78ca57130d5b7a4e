/*
 * Editor action handler for the search field. On the search action it saves the current query as a
 * recent search and switches the results list to a vertical staggered grid with the fragment's
 * span count.
 */
package app.search;

import android.view.KeyEvent;
import android.view.View;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seltanex.app.R;

public final class SearchEditorActionListener implements TextView.OnEditorActionListener {
  public final SearchFragment fragment;

  public SearchEditorActionListener(SearchFragment fragment) {
    this.fragment = fragment;
  }

  @Override
  public final boolean onEditorAction(TextView textView, int actionId, KeyEvent keyEvent) {
    SearchFragment searchFragment = fragment;
    int defaultValue = SearchFragment.DEFAULT_VALUE;
    // 3 is EditorInfo.IME_ACTION_SEARCH, sent by the keyboard's search key; all other actions only
    // fall through to the return.
    if (actionId == 3) {
      searchFragment.getViewModel().saveRecentQuery();
      View view = searchFragment.getView();
      ((RecyclerView) (view == null ? null : view.findViewById(R.id.vSearch)))
          .setLayoutManager(new StaggeredGridLayoutManager(searchFragment.spanCount, 1));
    }
    // Returning false leaves the action unconsumed, so the widget's default handling still runs.
    return false;
  }
}
