/*
 * Resets the restaurant search screen on click. It posts a DismissFilters navigation Event,
 * refreshes the search, switches the results list to a single-column vertical staggered grid, and
 * refreshes again.
 */
package app.chat.ui;

import android.view.View;

import androidx.recyclerview.widget.RecyclerView;
import androidx.recyclerview.widget.StaggeredGridLayoutManager;

import com.seltanex.app.R;

import app.base.Event;
import app.search.SearchViewModel;
import app.search.model.SearchEvent;

import kotlin.jvm.internal.Intrinsics;

public final class RestaurantResetClickListener implements View.OnClickListener {
    public final RestaurantSearchFragment fragment;

    @Override
    public final void onClick(View view) {
        RestaurantSearchFragment fragment = this.fragment;
        int defaultIndex = RestaurantSearchFragment.DEFAULT_INDEX;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SearchViewModel viewModel = fragment.getViewModel();
        viewModel.navigation.setValue(new Event<>(SearchEvent.DismissFilters.instance));
        viewModel.refresh();
        View rootView = fragment.getView();
        ((RecyclerView) (rootView == null ? null : rootView.findViewById(R.id.vSearchRestaurabt))).setLayoutManager(new StaggeredGridLayoutManager(1, 1));
        // This second refresh runs after the new layout manager is in place.
        fragment.getViewModel().refresh();
    }

    public RestaurantResetClickListener(RestaurantSearchFragment restaurantSearchFragment) {
        this.fragment = restaurantSearchFragment;
    }
}
