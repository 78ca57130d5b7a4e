/*
 * Forwards clicks on a feed item's option view to the adapter's listener as a card click, using
 * the holder's adapter position at click time.
 */
package app.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemOptionClickListener implements View.OnClickListener {
    public final DiscoveryAdapter.DiscoveryItemViewHolder viewHolder;
    public final DiscoveryAdapter adapter;

    public ItemOptionClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.DiscoveryItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.viewHolder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder viewHolder = this.viewHolder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(viewHolder, "this$1");
        // Reading the listener at click time lets one set after binding take effect; when it is
        // null, the click is dropped.
        DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
        if (onItemActionListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            // The live position follows item moves since binding and may be
            // RecyclerView.NO_POSITION (-1), which is passed through unchecked.
            onItemActionListener.onCardClick(it, viewHolder.getAdapterPosition());
        }
    }
}
