/*
 * Mirrors a Boolean LiveData onto the fragment's swipe-refresh layout by handing the value and the
 * swipeFoodRecord view to UiHelpers.setRefreshing.
 */
package app.food.post;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;

import app.ui.helpers.UiHelpers;

import kotlin.jvm.internal.Intrinsics;

/**
 * 下拉刷新观察者
 */
public final class FoodSwipeRefreshObserver implements Observer<Boolean> {
    public final FoodFragment fragment;

    public FoodSwipeRefreshObserver(FoodFragment dynamicFollowFragment) {
        this.fragment = dynamicFollowFragment;
    }

    @Override
    public final void onChanged(Boolean bool) {
        FoodFragment foodFragment = this.fragment;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(foodFragment, "this$0");
        View view = foodFragment.getView();
        // The layout argument is null when the fragment has no view, and UiHelpers.setRefreshing
        // receives it as is.
        UiHelpers.setRefreshing(bool, "it", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeFoodRecord)));
    }
}
