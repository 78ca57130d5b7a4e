/*
 * Pushes each new list of FoodRecordEntity items from LiveData into the fragment's record
 * RecyclerView by calling submitList on its FoodRecordAdapter.
 */
package app.food.post;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.foodrecord.detail.FoodRecordAdapter;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

/**
 * 美食动态列表数据变化观察者
 */
public final class FoodRecordListObserver implements Observer<List<FoodRecordEntity>> {
    public final FoodFragment owner;

    public FoodRecordListObserver(FoodFragment yourFragment) {
        this.owner = yourFragment;
    }

    @Override
    public final void onChanged(List<FoodRecordEntity> t) {
        FoodFragment yourFragment = this.owner;
        int code = FoodFragment.DEFAULT_CODE2;
        // Throws if the observer was built with a null fragment.
        Intrinsics.checkNotNullParameter(yourFragment, "this$0");
        // Nothing happens when the list is null, when the fragment has no view, when rvFoodRecord
        // is absent, or when its adapter is not a FoodRecordAdapter. The list is handed over only
        // when all four checks pass.
        if (t != null) {
            View rvFoodRecord = yourFragment.getView();
            RecyclerView recyclerView = (RecyclerView) (rvFoodRecord == null ? null : rvFoodRecord.findViewById(R.id.rvFoodRecord));
            FoodRecordAdapter foodRecordAdapter = null;
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            if (adapter instanceof FoodRecordAdapter) {
                foodRecordAdapter = (FoodRecordAdapter) adapter;
            }
            if (foodRecordAdapter != null) {
                foodRecordAdapter.submitList((List) t);
            }
        }
    }
}
