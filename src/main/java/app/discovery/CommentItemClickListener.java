/*
 * Click listener for a three-media row that passes the tap and the row's adapter position, read at
 * click time, to the adapter's media click listener.
 */
package app.discovery;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CommentItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.TripleMediaViewHolder holder;

    public CommentItemClickListener(MediaAdapter adapter, MediaAdapter.TripleMediaViewHolder holder) {
        this.adapter = adapter;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter adapter = this.adapter;
        MediaAdapter.TripleMediaViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        MediaAdapter.OnMediaClickListener listener = adapter.clickListener;
        // With no listener set, the tap is dropped. The position can be RecyclerView.NO_POSITION
        // (-1) while the row is being removed.
        if (listener != null) {
            listener.onMediaClick(view, holder.getAdapterPosition());
        }

    }
}
