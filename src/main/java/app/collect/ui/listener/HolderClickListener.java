/*
 * Handles a click anywhere on a post row. It passes the clicked view and the row's adapter
 * position to ActionListener.onPostClick, which CommentClickListener also calls, and skips the
 * call when no listener is attached.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class HolderClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    public final DiscoveryAdapter.PostViewHolder holder;

    public HolderClickListener(DiscoveryAdapter discoveryAdapter, DiscoveryAdapter.PostViewHolder postViewHolder) {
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
            // The position is looked up at click time, so a row that has moved reports its current
            // index.
            listener.onPostClick(view, holder.getAdapterPosition());
        }
    }
}
