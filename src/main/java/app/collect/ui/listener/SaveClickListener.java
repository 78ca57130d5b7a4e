/*
 * Handles the save action on a food-record row. It forwards the holder's adapter position to
 * ActionListener.onSaveClick when the adapter has a listener, and otherwise does nothing.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class SaveClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.FoodRecordViewHolder holder;

    public SaveClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.FoodRecordViewHolder foodRecordViewHolder) {
        this.adapter = discoveryAdapter;
        this.holder = foodRecordViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            // The position comes from the holder at click time, so it follows the row if earlier
            // items shift.
            listener.onSaveClick(holder.getAdapterPosition());
        }
    }
}
