/*
 * Forwards a click on a media item to the adapter's listener as onRemoveClick, passing the clicked
 * view and the holder's position.
 */
package app.post;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
    public final MediaAdapter adapter;
    public final MediaAdapter.MediaViewHolder holder;

    public ItemClickListener(MediaAdapter $receiver, MediaAdapter.MediaViewHolder mediaViewHolder) {
        this.adapter = $receiver;
        this.holder = mediaViewHolder;
    }

    @Override
    public final void onClick(View view) {
        MediaAdapter.OnMediaClickListener listener = this.adapter.listener;
        if (listener != null) {
            // The position is read at click time, so it follows later moves; RecyclerView reports
            // NO_POSITION (-1) when the holder is no longer bound.
            listener.onRemoveClick(view, this.holder.getAdapterPosition());
        }
    }
}
