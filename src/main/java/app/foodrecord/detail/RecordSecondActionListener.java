/*
 * Forwards a click on a FoodRecordAdapter row to the adapter's listener as onLikeClick, passing
 * the row's position at click time; with no listener set, the click is ignored.
 */
package app.foodrecord.detail;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class RecordSecondActionListener implements View.OnClickListener {
                private final FoodRecordAdapter.BaseViewHolder holder;
                private final FoodRecordAdapter adapter;

                public RecordSecondActionListener(FoodRecordAdapter adapter, FoodRecordAdapter.BaseViewHolder holder) {
                    this.adapter=adapter;
                    this.holder=holder;
                }
                @Override
                public void onClick(View $noName_0) {
                    FoodRecordAdapter this$0 = this.adapter;
                    FoodRecordAdapter.BaseViewHolder this$1 = this.holder;
                    Intrinsics.checkNotNullParameter(this$0, "this$0");
                    Intrinsics.checkNotNullParameter(this$1, "this$1");
                    FoodRecordAdapter.OnItemActionListener recordItemListener = this$0.listener;
                    if (recordItemListener != null) {
                        // getAdapterPosition is read when the click happens, so it follows moves
                        // in the list. It can be RecyclerView.NO_POSITION while the row is being
                        // removed or laid out.
                        recordItemListener.onLikeClick(this$1.getAdapterPosition());
                    }

                    return;
                }

}
