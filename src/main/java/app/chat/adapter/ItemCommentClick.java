/*
 * Forwards a click in a FoodRecordAdapter row to the adapter listener's onAvatarClick, with the
 * holder's current adapter position.
 */
package app.chat.adapter;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ItemCommentClick implements android.view.View.OnClickListener {
    public final FoodRecordAdapter owner;
    public final FoodRecordAdapter.FoodRecordHolder holder;

    public ItemCommentClick(FoodRecordAdapter foodRecordAdapter,
                     FoodRecordAdapter.FoodRecordHolder foodRecordHolder) {
        super();
        this.owner = foodRecordAdapter;
        this.holder = foodRecordHolder;
    }

    /**
     * The position is read when the click happens, not when the listener is built, so it follows
     * rows that move. It can be RecyclerView.NO_POSITION (-1) while the holder is unbound, and it
     * is passed on as is. A null listener makes the click do nothing.
     */
    @Override
    public final void onClick(View view) {
        final FoodRecordAdapter adapter = this.owner;
        RecyclerView.ViewHolder holder = this.holder;
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(holder, "this$1");
        FoodRecordAdapter.FoodActionListener listener = adapter.listener;
        if (listener != null) {
            listener.onAvatarClick(holder.getAdapterPosition());
        }
    }
}
