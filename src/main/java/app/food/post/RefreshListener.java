/*
 * On swipe-to-refresh, reloads the record list when filterType is 0 and otherwise refreshes the
 * restaurant list; a null filterType takes the restaurant path, as in the scroll listener.
 */
package app.food.post;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

public final class RefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final FoodFragment fragment;

    @Override
    public final void onRefresh() {
        FoodFragment fragment = this.fragment;
        Integer filterType = fragment.getViewModel().filterType.getValue();
        if (filterType == null || filterType.intValue() != 0) {
            fragment.getViewModel().refreshRestaurantList();
        } else {
            fragment.getViewModel().reload();
        }
    }

    public RefreshListener(FoodFragment fragment) {
        this.fragment = fragment;
    }
}
