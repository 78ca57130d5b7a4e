/*
 * Click handler for a food-record row's hide button. It hides the holder's background view, then
 * reports onDeleteClick with the holder's current adapter position if the adapter has a listener
 * set.
 */
package app.collect.ui.listener;

import android.view.View;

public final class HideButtonClickListener implements View.OnClickListener {
    public final DiscoveryAdapter.FoodRecordViewHolder holder;
    public final DiscoveryAdapter adapter;

    public HideButtonClickListener(DiscoveryAdapter.FoodRecordViewHolder holder, DiscoveryAdapter adapter) {
        this.holder = holder;
        this.adapter = adapter;
    }

    @Override
    public final void onClick(View it) {
        // The background is hidden even when no listener is set.
        this.holder.background.setVisibility(View.GONE);
        DiscoveryAdapter.ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            // getAdapterPosition can return RecyclerView.NO_POSITION (-1) while the row is being
            // removed.
            itemActionListener.onDeleteClick(this.holder.getAdapterPosition());
        }
    }
}
