/*
 * Click listener for a single-media row that reports the tap, with the row's current adapter
 * position, to the adapter's media click listener when one is set.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommentClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.SingleMediaViewHolder holder;

    public CommentClickListener(MediaAdapter adapter, MediaAdapter.SingleMediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.adapter;
        MediaAdapter.SingleMediaViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        MediaAdapter.OnMediaClickListener listener = adapter.clickListener;
        if (listener != null) {
            // The position is read at click time, so it follows later inserts and moves. It can be
            // RecyclerView.NO_POSITION (-1) while the row is being removed.
            listener.onMediaClick(view, holder.getAdapterPosition());
        }

    }
}
