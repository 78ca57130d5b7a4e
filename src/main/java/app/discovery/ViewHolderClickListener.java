/*
 * Reports a click on a discovery item to the adapter's listener, reading the holder's position at
 * click time.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewHolderClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.DiscoveryItemViewHolder holder;

    public ViewHolderClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.DiscoveryItemViewHolder discoveryItemViewHolder) {
        this.adapter = discoveryAdapter;
        this.holder = discoveryItemViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter discoveryAdapter = this.adapter;
        DiscoveryAdapter.DiscoveryItemViewHolder discoveryItemViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(discoveryAdapter, "this$0");
        Intrinsics.checkNotNullParameter(discoveryItemViewHolder, "this$1");
        DiscoveryAdapter.OnItemActionListener listener = discoveryAdapter.listener;
        // With no listener set, the click is ignored. The position comes from getAdapterPosition,
        // which can be RecyclerView.NO_POSITION (-1) while the holder is removed or updates are
        // pending, and it is passed on unchanged.
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, discoveryItemViewHolder.getAdapterPosition());
        }
    }
}
