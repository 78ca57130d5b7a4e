/*
 * Second click handler for a recent-search holder, routing the holder's current adapter position
 * to the listener's onChatClick. It is ignored if no listener is set.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchHolderShareListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;
  public final SearchResultAdapter.RecentSearchHolder holder;

  public SearchHolderShareListener(SearchResultAdapter adapter, SearchResultAdapter.RecentSearchHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    SearchResultAdapter searchResultAdapter = adapter;
    RecyclerView.ViewHolder viewHolder = holder;
    SearchResultAdapter.SearchListener listener = searchResultAdapter.listener;
    if (listener != null) {
      // The position is read at click time; RecyclerView.NO_POSITION (-1) is possible while the
      // adapter is updating.
      listener.onChatClick(viewHolder.getAdapterPosition());
    }
  }
}
