/*
 * Click handler for a user row holder that forwards the holder's current adapter position to the
 * listener's onItemClick. Clicks are dropped when the adapter has no listener.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchHolderMoreListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;
  public final SearchResultAdapter.UserHolder holder;

  public SearchHolderMoreListener(SearchResultAdapter adapter, SearchResultAdapter.UserHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    SearchResultAdapter searchResultAdapter = adapter;
    RecyclerView.ViewHolder viewHolder = holder;
    SearchResultAdapter.SearchListener listener = searchResultAdapter.listener;
    if (listener != null) {
      // The position is read on each click rather than at bind time; it can be
      // RecyclerView.NO_POSITION (-1) during an adapter update.
      listener.onItemClick(viewHolder.getAdapterPosition());
    }
  }
}
