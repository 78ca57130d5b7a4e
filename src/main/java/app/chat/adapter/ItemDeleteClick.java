/*
 * Forwards a click in a FoodRecordAdapter row to the adapter listener's onRecordClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemDeleteClick implements android.view.View.OnClickListener {
    public final FoodRecordAdapter owner;
    public final FoodRecordAdapter.FoodRecordHolder holder;

    public ItemDeleteClick(FoodRecordAdapter foodRecordAdapter,
                    FoodRecordAdapter.FoodRecordHolder foodRecordHolder) {
        super();
        this.owner = foodRecordAdapter;
        this.holder = foodRecordHolder;
    }

    /**
     * getAdapterPosition is read at click time, so it stays correct after inserts or removals
     * above the row. It can be -1 (NO_POSITION) during removal. A null listener makes the click do
     * nothing.
     */
    @Override
    public final void onClick(View view) {
        final FoodRecordAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        FoodRecordAdapter.FoodActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onRecordClick(holder.getAdapterPosition());
        }
    }
}
