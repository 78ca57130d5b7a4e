/*
 * Click handler for a food-record row. It forwards the holder's current adapter position to the
 * adapter listener's onFoodRecordClick, or does nothing if no listener is set.
 */
package app.collect.ui.listener;

import android.view.View;

public final class ItemClickListener2 implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.FoodRecordViewHolder holder;

    public ItemClickListener2(DiscoveryAdapter adapter, DiscoveryAdapter.FoodRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View it) {
        DiscoveryAdapter.ItemActionListener itemActionListener = this.adapter.listener;
        if (itemActionListener != null) {
            // The position is read at click time rather than at bind time, so it stays correct
            // after list changes; it may be -1 during removal.
            itemActionListener.onFoodRecordClick(this.holder.getAdapterPosition());
        }
    }
}
