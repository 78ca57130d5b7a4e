/*
 * Shows the full list of food records. Each emission is logged with its size, and then passed as
 * given to the FoodRecordAdapter on the rvAllFoodRecord list.
 */
package app.chat.ui;

import android.util.Log;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.FoodRecordAdapter;

import com.seltanex.app.R;

import java.util.List;
import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.ListAdapter;

public final class RestaurantFoodObserver implements Observer {
    public final AllFoodRecordFragment fragment;

    public RestaurantFoodObserver(AllFoodRecordFragment allFoodRecordFragment) {
        this.fragment = allFoodRecordFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        final AllFoodRecordFragment allFoodRecordFragment = this.fragment;
        final List list = (List) obj;
        AllFoodRecordFragment.Companion companion = AllFoodRecordFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(allFoodRecordFragment, "this$0");
        // Only the log is skipped for null; the submit below still runs. For 12 records the log
        // text ends with ==12.
        if (list != null) {
            Log.e("RestaurantFragment", kotlin.jvm.internal.Intrinsics.stringPlus("全部食记==", Integer.valueOf(list.size())));
        }
        View view = allFoodRecordFragment.getView();
        ListAdapter listAdapter = null;
        RecyclerView recyclerView = view == null ? null : (RecyclerView) view.findViewById(R.id.rvAllFoodRecord);
        RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
        // Any other adapter type, or a missing view or adapter, means the records are not
        // displayed.
        if (adapter instanceof FoodRecordAdapter) {
            listAdapter = (FoodRecordAdapter) adapter;
        }
        if (listAdapter != null) {
            // Unlike the log, this also runs for a null emission; ListAdapter treats a null list
            // as empty and clears what is shown.
            listAdapter.submitList(list);
        }
    }
}
