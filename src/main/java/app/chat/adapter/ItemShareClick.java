/*
 * Forwards a click in a FoodRecordAdapter row to the adapter listener's onFabulousClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemShareClick implements android.view.View.OnClickListener {
    public final FoodRecordAdapter owner;
    public final FoodRecordAdapter.FoodRecordHolder holder;

    public ItemShareClick(FoodRecordAdapter foodRecordAdapter,
                   FoodRecordAdapter.FoodRecordHolder foodRecordHolder) {
        super();
        this.owner = foodRecordAdapter;
        this.holder = foodRecordHolder;
    }

    /**
     * getAdapterPosition is read at click time, not bind time, and can be -1 (NO_POSITION) while
     * the row is being removed. A null listener turns the click into a no-op.
     */
    @Override
    public final void onClick(View view) {
        final FoodRecordAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        FoodRecordAdapter.FoodActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onFabulousClick(holder.getAdapterPosition());
        }
    }
}
