/*
 * Reports clicks on a feed item's detail view to the adapter's listener as a comment click, with
 * the adapter position that the holder has at click time.
 */
package app.discovery;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemDetailClickListener implements View.OnClickListener {
    public final DiscoveryAdapter.DiscoveryItemViewHolder holder;
    public final DiscoveryAdapter adapter;

    public ItemDetailClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.DiscoveryItemViewHolder viewHolder) {
        this.adapter = adapter;
        this.holder = viewHolder;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(adapter, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "this$1");
        // The listener is looked up when the click happens rather than at binding; if none is set,
        // the click is ignored.
        DiscoveryAdapter.OnItemActionListener onItemActionListener = adapter.listener;
        if (onItemActionListener != null) {
            kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(it, "it");
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the holder is
            // being removed, and that value reaches the listener as it is.
            onItemActionListener.onCommentClick(it, holder.getAdapterPosition());
        }
    }
}
