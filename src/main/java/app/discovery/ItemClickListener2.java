/*
 * Click listener for a row's follow button that reports the click and the row's adapter position
 * to the adapter's item listener when one is set.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener2 implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.FollowButtonViewHolder holder;

    public ItemClickListener2(DiscoveryAdapter adapter, DiscoveryAdapter.FollowButtonViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        DiscoveryAdapter.FollowButtonViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.OnItemActionListener listener = adapter.listener;
        // The position is taken at click time and can be RecyclerView.NO_POSITION (-1) while the
        // row is being removed. With no listener set, nothing happens.
        if (listener != null) {
            listener.onFollowButtonClick(view, holder.getAdapterPosition());
        }

    }
}
