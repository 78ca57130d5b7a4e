/*
 * Applies the filter chosen in the search filter dialog by storing it in the search view model's
 * filter value and then refreshing the results.
 */
package app.chat.ui;

import app.search.SearchFilterDialogFragment;
import app.search.SearchFilterParam;
import app.search.SearchViewModel;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;

/**
 * 搜索筛选回调
 */
public final class SearchFilterListener implements SearchFilterDialogFragment.SearchFilterListener {
    public final RestaurantSearchFragment owner;

    public SearchFilterListener(RestaurantSearchFragment owner) {
        this.owner = owner;
    }

    @Override
    public void onApply(SearchFilterParam searchFilterParam) {
        Intrinsics.checkNotNullParameter(searchFilterParam, "searchFilterParam");
        RestaurantSearchFragment this_ = this.owner;
        int i = RestaurantSearchFragment.DEFAULT_INDEX;
        SearchViewModel viewModel = this_.getViewModel();
        // Throws if the fragment returns no view model.
        Objects.requireNonNull(viewModel);
        Intrinsics.checkNotNullParameter(searchFilterParam, "searchFilterParam");
        // Stored before refresh is called, so the new parameters are in place when the refresh
        // runs.
        viewModel.filter.setValue(searchFilterParam);
        viewModel.refresh();
    }
}
