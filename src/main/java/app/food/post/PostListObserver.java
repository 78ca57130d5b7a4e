/*
 * Pushes each observed list into the fragment's RecyclerView adapter, but only while the view
 * model's filterType is 1; for any other value, including null, the list is not applied.
 * FoodFragment attaches it to postList.
 */
package app.food.post;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.seltanex.app.R;

import app.foodrecord.detail.FoodRecordAdapter;
import app.foodrecord.viewmodel.FoodRecordViewModel;

import java.util.List;

import androidx.lifecycle.Observer;

public final class PostListObserver implements Observer {
    public final FoodRecordViewModel viewModel;
    public final FoodFragment fragment;

    @Override
    public final void onChanged(Object o) {
        FoodRecordViewModel viewModel = this.viewModel;
        Fragment fragment = this.fragment;
        List list = (List) o;
        Integer filterType = viewModel.filterType.getValue();
        if (filterType != null && filterType.intValue() == 1) {
            View root = fragment.getView();
            androidx.recyclerview.widget.ListAdapter listAdapter = null;
            // Any step may come up empty: no fragment view, no rvFoodRecord view, or an adapter
            // that is not a FoodRecordAdapter; each of these ends the update without error.
            RecyclerView recyclerView = (RecyclerView) (root == null ? null : root.findViewById(R.id.rvFoodRecord));
            RecyclerView.Adapter adapter;
            if (recyclerView == null) {
                adapter = null;
            } else {
                adapter = recyclerView.getAdapter();
            }
            if (adapter instanceof FoodRecordAdapter) {
                listAdapter = (FoodRecordAdapter) adapter;
            }
            if (listAdapter != null) {
                // ListAdapter diffs the submitted list against the current one and updates only
                // the changed rows.
                listAdapter.submitList(list);
            }
        }
    }

    public PostListObserver(FoodRecordViewModel viewModel, FoodFragment fragment) {
        this.viewModel = viewModel;
        this.fragment = fragment;
    }
}
