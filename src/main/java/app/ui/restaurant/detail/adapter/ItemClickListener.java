/*
 * Forwards a tap on a dish record's image to the adapter's current itemClickCallback, if any. It
 * passes the holder's adapter position read at click time, so recycled or moved holders report
 * their present place.
 */
package app.ui.restaurant.detail.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

public final class ItemClickListener implements View.OnClickListener {
    public final DishRecordAdapter adapter;
    public final DishRecordAdapter.DishRecordViewHolder holder;

    @Override
    public final void onClick(View v) {
        RecyclerView.ViewHolder holder = this.holder;
        DishRecordAdapter.ItemClickCallback itemClickCallback = adapter.itemClickCallback;
        if (itemClickCallback != null) {
            // getAdapterPosition() returns RecyclerView.NO_POSITION (-1) while the item is removed
            // or pending layout, and the callback receives that value as is.
            itemClickCallback.onItemClick(holder.getAdapterPosition());
        }
    }

    public ItemClickListener(DishRecordAdapter adapter, DishRecordAdapter.DishRecordViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }
}
