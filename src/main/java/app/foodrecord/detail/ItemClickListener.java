/*
 * Forwards a click on a FoodRecordAdapter item to the adapter's onItemClickListener, passing the
 * holder's current adapter position.
 */
package app.foodrecord.detail;

import android.view.View;

public final class ItemClickListener implements View.OnClickListener {
   public final FoodRecordAdapter adapter;
   public final FoodRecordAdapter.BaseViewHolder holder;

   public ItemClickListener(FoodRecordAdapter adapter, FoodRecordAdapter.BaseViewHolder holder) {
      this.adapter = adapter;
      this.holder = holder;
   }

   @Override
   public final void onClick(View view) {
      // The listener is read at click time, so one set after binding is still used, and a null
      // listener makes the click do nothing. getAdapterPosition() returns -1 (NO_POSITION) while
      // the item is being removed.
      FoodRecordAdapter.OnItemClickListener listener = adapter.onItemClickListener;
      if (listener != null) {
         listener.onItemClick(holder.getAdapterPosition());
      }
   }
}
