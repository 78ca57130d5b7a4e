/*
 * Forwards a profile tap on a post row to ActionListener.onProfileClick, passing the clicked view
 * and the row's adapter position. A click with no listener set does nothing.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.PostViewHolder holder;

    public ProfileClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.PostViewHolder postViewHolder) {
        this.adapter = discoveryAdapter;
        this.holder = postViewHolder;
    }

    @Override
    public final void onClick(View view) {
        DiscoveryAdapter adapter = this.adapter;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        DiscoveryAdapter.ActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            // The position is resolved when the row is clicked, so it follows the row through list
            // changes. It can be -1 during removal.
            listener.onProfileClick(view, holder.getAdapterPosition());
        }
    }
}
