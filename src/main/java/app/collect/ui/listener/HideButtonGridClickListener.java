/*
 * Click handler for a restaurant grid cell's hide button. It hides the holder's background view
 * and, if the adapter's listener is non-null, calls onDeleteClick with the cell's current adapter
 * position.
 */
package app.collect.ui.listener;

import android.view.View;

public final class HideButtonGridClickListener implements View.OnClickListener {
    public final DiscoveryAdapter.RestaurantViewHolder holder;
    public final DiscoveryAdapter adapter;

    public HideButtonGridClickListener(DiscoveryAdapter.RestaurantViewHolder holder, DiscoveryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // Runs whether or not a listener is set.
        this.holder.background.setVisibility(View.GONE);
        DiscoveryAdapter.ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            // The position is read at click time, so it reflects moves since binding; it may be -1
            // while the row is being removed.
            itemActionListener.onDeleteClick(this.holder.getAdapterPosition());
        }
    }
}
