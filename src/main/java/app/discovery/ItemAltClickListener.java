/*
 * Click listener for a profile row that sends an alternate-click event, with the row's adapter
 * position, to the adapter's item listener when one is set.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemAltClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.ProfileViewHolder holder;

    public ItemAltClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.ProfileViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryAdapter.ProfileViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // The position is read at click time, so it can be RecyclerView.NO_POSITION (-1) during
        // removal. Without a listener, the click has no effect.
        if (listener != null) {
            listener.onItemAltClick(view, holder.getAdapterPosition());
        }

    }
}
