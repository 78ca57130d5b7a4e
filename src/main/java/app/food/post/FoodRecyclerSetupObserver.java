/*
 * Rebuilds the food record RecyclerView whenever the observed Integer changes, choosing the layout
 * from the view model's filterType rather than from the emitted value. Filter 0 gives a two-column
 * staggered grid with adapter mode 0 and a FoodItemListener. Any other value, or none, gives a
 * single-column list with adapter mode 1 and a FoodActionListener. In both cases the same
 * background colour is then applied to the list.
 */
package app.food.post;

import android.content.Context;
import android.view.View;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seltanex.app.R;

import app.foodrecord.detail.FoodRecordAdapter;
import app.foodrecord.viewmodel.FoodRecordViewModel;

import kotlin.jvm.internal.Intrinsics;

public final class FoodRecyclerSetupObserver implements Observer<Integer> {
    /**
     * View model whose filterType is read on every change.
     */
    public final FoodRecordViewModel adapterHolder;
    public final FoodFragment fragment;
    public final Context context;

    public FoodRecyclerSetupObserver(FoodRecordViewModel foodRecordViewModel, FoodFragment dynamicFollowFragment, Context context) {
        this.adapterHolder = foodRecordViewModel;
        this.fragment = dynamicFollowFragment;
        this.context = context;
    }

    @Override
    public final void onChanged(Integer num) {
        FoodRecordViewModel foodRecordViewModel = this.adapterHolder;
        FoodFragment foodFragment = this.fragment;
        Context context = this.context;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(foodRecordViewModel, "$this_apply");
        Intrinsics.checkNotNullParameter(foodFragment, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Integer filterType = foodRecordViewModel.filterType.getValue();
        // A null filterType also falls into this branch, so an unset filter shows the list style.
        if (filterType == null || filterType.intValue() != 0) {
            // 列表样式
            View view2 = foodFragment.getView();
            RecyclerView recyclerView2 = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvFoodRecord));
            if (recyclerView2 != null) {
                recyclerView2.setLayoutManager(new LinearLayoutManager(recyclerView2.getContext()));
                // Each change installs a fresh adapter, and its listener is set before the adapter
                // is attached to the RecyclerView.
                FoodRecordAdapter foodRecordAdapter = new FoodRecordAdapter(1);
                foodRecordAdapter.listener = new FoodActionListener(foodFragment);
                recyclerView2.setAdapter(foodRecordAdapter);
            }
            View view3 = foodFragment.getView();
            RecyclerView recyclerView3 = (RecyclerView) (view3 == null ? null : view3.findViewById(R.id.rvFoodRecord));
            recyclerView3.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_F8F8FA));
        } else {
            // 两列瀑布流样式
            View view4 = foodFragment.getView();
            RecyclerView recyclerView4 = (RecyclerView) (view4 == null ? null : view4.findViewById(R.id.rvFoodRecord));
            if (recyclerView4 != null) {
                // Sets 2 spans with orientation 1, StaggeredGridLayoutManager.VERTICAL, so items
                // flow down two columns.
                recyclerView4.setLayoutManager(new StaggeredGridLayoutManager(2, 1));
                FoodRecordAdapter foodRecordAdapter2 = new FoodRecordAdapter(0);
                foodRecordAdapter2.listener = new FoodItemListener(foodFragment);
                recyclerView4.setAdapter(foodRecordAdapter2);
            }
            View view5 = foodFragment.getView();
            RecyclerView recyclerView5 =(RecyclerView)  (view5 == null ? null : view5.findViewById(R.id.rvFoodRecord));
            recyclerView5.setBackgroundColor(androidx.core.content.ContextCompat.getColor(context, R.color.color_F8F8FA));
        }
    }

}
