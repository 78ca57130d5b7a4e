/*
 * Routes a click on a post row's item to ActionListener.onItemClick, passing the clicked view and
 * the holder's adapter position. When the adapter has no listener, the click is dropped.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.PostViewHolder holder;

    public ItemClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.PostViewHolder postViewHolder) {
        this.adapter = discoveryAdapter;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // Reading the position at click time, not at bind time, keeps it correct after the
            // list changes. It can be -1 while the row is being removed.
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
