/*
 * Handles the hide action on a food-record row. It reports the row's adapter position through
 * ActionListener.onMuteClick, the same callback MuteClickListener uses, so the listener sees hide
 * and mute alike.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HideClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.FoodRecordViewHolder holder;

    public HideClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.FoodRecordViewHolder foodRecordViewHolder) {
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
        // If the adapter has no listener, the click does nothing.
        if (listener != null) {
            listener.onMuteClick(holder.getAdapterPosition());
        }
    }
}
