/*
 * Forwards a click on a media item to the adapter's listener as onItemActionClick, passing the
 * clicked view and the holder's position.
 */
package app.post;

import android.view.View;

public final class ItemLongClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public ItemLongClickListener(MediaAdapter $receiver, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = $receiver;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.OnMediaClickListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time; RecyclerView gives NO_POSITION (-1) when the
            // holder is not bound.
            listener.onItemActionClick(view, this.holder.getAdapterPosition());
        }
    }
}
