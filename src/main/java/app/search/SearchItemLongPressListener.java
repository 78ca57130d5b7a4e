/*
 * Click listener for a UserHolder row that forwards to the adapter's SearchListener as
 * onItemClick, with the holder's position read at click time rather than at bind time. If no
 * listener is set, nothing happens.
 */
package app.search;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SearchItemLongPressListener implements View.OnClickListener {
    public final SearchResultAdapter adapter;
    public final SearchResultAdapter.UserHolder holder;

    public SearchItemLongPressListener(SearchResultAdapter searchResultAdapter, SearchResultAdapter.UserHolder viewHolder) {
        this.adapter = searchResultAdapter;
        this.holder = viewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        SearchResultAdapter searchResultAdapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.holder;
        Intrinsics.checkNotNullParameter(searchResultAdapter, "this$0");
        Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        SearchResultAdapter.SearchListener l = searchResultAdapter.listener;
        if (l != null) {
            // Reading the position now follows any moves since binding; during a pending update it
            // may be RecyclerView.NO_POSITION (-1), which is passed on as is.
            l.onItemClick(viewHolder.getAdapterPosition());
        }
    }
}
