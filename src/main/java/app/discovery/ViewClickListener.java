/*
 * Click listener for a profile row that reports a whole-item click, with the row's adapter
 * position, to the adapter's item listener when one is set.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ViewClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.ProfileViewHolder holder;

    public ViewClickListener(DiscoveryAdapter adapter, DiscoveryAdapter.ProfileViewHolder holder) {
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
        // The position is read at click time and can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed. With no listener set, the click is ignored.
        if (listener != null) {
            listener.onItemViewClick(view, holder.getAdapterPosition());
        }

    }
}
