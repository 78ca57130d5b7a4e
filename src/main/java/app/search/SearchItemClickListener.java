/*
 * Click handler for a chat search row. It passes the holder's current adapter position and the
 * chat model it was created with to the listener's onShopClick, and skips the call if no listener
 * is set.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.search.model.ImChatSearchModel;

public final class SearchItemClickListener implements View.OnClickListener {
  public final SearchResultAdapter adapter;
  public final SearchResultAdapter.ChatHolder holder;
  public final ImChatSearchModel item;

  public SearchItemClickListener(SearchResultAdapter adapter, SearchResultAdapter.ChatHolder holder, ImChatSearchModel item) {
    this.adapter = adapter;
    this.holder = holder;
    this.item = item;
  }

  @Override
  public final void onClick(View view) {
    SearchResultAdapter searchResultAdapter = adapter;
    RecyclerView.ViewHolder viewHolder = holder;
    ImChatSearchModel chatItem = item;
    SearchResultAdapter.SearchListener listener = searchResultAdapter.listener;
    if (listener != null) {
      // The model is fixed when this listener is built, while the position is read at click time;
      // the listener receives both as they are.
      listener.onShopClick(viewHolder.getAdapterPosition(), chatItem);
    }
  }
}
