/*
 * Forwards each TabDataRequest from LiveData to the tab indicator in the fragment's view through
 * setTabDataRequest.
 */
package app.food.post;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabIndicator;

import app.base.TabDataRequest;

import kotlin.jvm.internal.Intrinsics;

public final class TabDataObserver implements Observer<TabDataRequest> {
    public final FoodFragment fragment;

    public TabDataObserver(FoodFragment dynamicFollowFragment) {
        this.fragment = dynamicFollowFragment;
    }

    @Override
    public final void onChanged(TabDataRequest tabDataRequest) {
        FoodFragment dynamicFollowFragment = this.fragment;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(dynamicFollowFragment, "this$0");

        // The request is passed on as received, null included, and the indicator is looked up
        // again on every change rather than cached.
        View vFoodTabIndicator = dynamicFollowFragment.getView();
        ((MvmTabIndicator) (vFoodTabIndicator == null ? null : vFoodTabIndicator.findViewById(R.id.vFoodTabIndicator))).setTabDataRequest(tabDataRequest);
    }
}
