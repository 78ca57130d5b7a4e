/*
 * Click handler for a restaurant grid cell. It forwards the holder's current adapter position to
 * onRestaurantClick, or does nothing when the adapter has no listener.
 */
package app.collect.ui.listener;

import android.view.View;

public final class ItemGridClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.RestaurantViewHolder holder;

    public ItemGridClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.RestaurantViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter.ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            // The position is read when the click happens; it can be -1 while the cell is being
            // removed.
            itemActionListener.onRestaurantClick(this.holder.getAdapterPosition());
        }
    }
}
