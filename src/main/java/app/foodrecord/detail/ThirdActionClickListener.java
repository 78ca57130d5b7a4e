/*
 * Click listener that reports an avatar click on a food record row to the adapter's
 * OnItemActionListener, passing the row's current adapter position.
 */
package app.foodrecord.detail;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import kotlin.jvm.internal.Intrinsics;

public final class ThirdActionClickListener implements View.OnClickListener {
    public final FoodRecordAdapter owner;
    /**
     * The view holder whose position is reported.
     */
    public final FoodRecordAdapter.FoodRecordViewHolder holder;

    @Override
    public final void onClick(View view) {
        FoodRecordAdapter foodRecordAdapter = this.owner;
        RecyclerView.ViewHolder foodRecordViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(foodRecordAdapter, "this$0");
        Intrinsics.checkNotNullParameter(foodRecordViewHolder, "this$1");
        FoodRecordAdapter.OnItemActionListener onItemActionListener = foodRecordAdapter.listener;
        // With no listener set the click is ignored; the position is read at click time, so it
        // reflects moves since binding, and RecyclerView gives NO_POSITION (-1) for a holder no
        // longer bound.
        if (onItemActionListener != null) {
            onItemActionListener.onAvatarClick(foodRecordViewHolder.getAdapterPosition());
        }
    }

    public ThirdActionClickListener(FoodRecordAdapter foodRecordAdapter, FoodRecordAdapter.FoodRecordViewHolder foodRecordViewHolder) {
        this.owner = foodRecordAdapter;
        this.holder = foodRecordViewHolder;
    }
}
