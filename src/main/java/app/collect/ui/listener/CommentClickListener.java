/*
 * Handles a click on a post row's comment control. It calls the same ActionListener.onPostClick
 * callback that a whole-row click uses, passing the clicked view and the row's adapter position.
 * Nothing happens without a listener.
 */
package app.collect.ui.listener;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final DiscoveryAdapter adapter;
    /**
     * The holder is typed as a plain ViewHolder, so any row type can use this listener.
     */
    public final androidx.recyclerview.widget.RecyclerView.ViewHolder holder;

    public CommentClickListener(DiscoveryAdapter discoveryAdapter, androidx.recyclerview.widget.RecyclerView.ViewHolder postViewHolder) {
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
            listener.onPostClick(view, holder.getAdapterPosition());
        }
    }
}
