/*
 * Forwards a click in a MediaAdapter row to the adapter listener's onItemClick, passing the
 * clicked view and the holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemViewClick implements android.view.View.OnClickListener {
    public final MediaAdapter owner;
    public final MediaAdapter.MediaViewHolder holder;

    public ItemViewClick(MediaAdapter mediaAdapter,
                  MediaAdapter.MediaViewHolder mediaViewHolder) {
        super();
        this.owner = mediaAdapter;
        this.holder = mediaViewHolder;
    }

    /**
     * The view is checked for null only when a listener is present. The position is fetched at
     * click time, so it follows moved rows, and it can be -1 (NO_POSITION) while the holder is
     * detached.
     */
    @Override
    public final void onClick(View view) {
        final MediaAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        MediaAdapter.MediaActionListener listener = adapter.listener;
        if (listener != null) {
            Intrinsics.checkNotNullExpressionValue(view, "it");
            listener.onItemClick(view, holder.getAdapterPosition());
        }
    }
}
