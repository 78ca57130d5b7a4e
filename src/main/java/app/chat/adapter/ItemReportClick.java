/*
 * Forwards a click in a FoodRecordAdapter row to the adapter listener's onNameClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemReportClick implements android.view.View.OnClickListener {
    public final FoodRecordAdapter owner;
    public final FoodRecordAdapter.FoodRecordHolder holder;

    public ItemReportClick(FoodRecordAdapter foodRecordAdapter,
                    FoodRecordAdapter.FoodRecordHolder foodRecordHolder) {
        super();
        this.owner = foodRecordAdapter;
        this.holder = foodRecordHolder;
    }

    /**
     * The position is taken from the holder at click time, so it follows rows that have moved. It
     * is -1 (NO_POSITION) if the holder is unbound. The click is ignored when no listener is set.
     */
    @Override
    public final void onClick(View view) {
        final FoodRecordAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        FoodRecordAdapter.FoodActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onNameClick(holder.getAdapterPosition());
        }
    }
}
