/*
 * Click handler for a food record holder that passes the holder's current adapter position to the
 * listener's onFollowClick. It skips the call when no listener is attached.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class SearchHolderOpenListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;
  public final SearchResultAdapter.FoodRecordHolder holder;

  public SearchHolderOpenListener(SearchResultAdapter adapter, SearchResultAdapter.FoodRecordHolder holder) {
    this.adapter = adapter;
    this.holder = holder;
  }

  @Override
  public final void onClick(View view) {
    SearchResultAdapter searchResultAdapter = adapter;
    RecyclerView.ViewHolder viewHolder = holder;
    SearchResultAdapter.SearchListener listener = searchResultAdapter.listener;
    if (listener != null) {
      // The position is read when the click happens, so it follows item moves and may be
      // RecyclerView.NO_POSITION (-1) mid-update.
      listener.onFollowClick(viewHolder.getAdapterPosition());
    }
  }
}
