/*
 * Passes a click on an ImageListAdapter item to the adapter's onItemClickListener, along with the
 * clicked view and the holder's current position.
 */
package app.foodrecord.detail;

import android.view.View;

public final class ReplyClickListener implements View.OnClickListener {
   public final ImageListAdapter adapter;
   public final ImageListAdapter.ImageViewHolder holder;

   public ReplyClickListener(ImageListAdapter adapter, ImageListAdapter.ImageViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // The listener is looked up on each click, and nothing happens when none is set. The
      // position is -1 if the holder no longer maps to an item.
      ImageListAdapter.OnItemClickListener listener = adapter.onItemClickListener;
      if (listener != null) {
         listener.onItemClick(view, holder.getAdapterPosition());
      }
   }
}
