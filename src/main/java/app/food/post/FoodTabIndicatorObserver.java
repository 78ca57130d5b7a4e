/*
 * Updates the count on the fragment's tab indicator from a Pair of two Integers. A second value of
 * 0 calls hideCount, and any other value calls updateCount.
 */
package app.food.post;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabIndicator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FoodTabIndicatorObserver implements Observer<Pair<Integer, Integer>> {
    public final FoodFragment fragment;

    public FoodTabIndicatorObserver(FoodFragment dynamicFollowFragment) {
        this.fragment = dynamicFollowFragment;
    }

    @Override
    public final void onChanged(Pair<Integer, Integer> item) {
        FoodFragment dynamicFollowFragment = this.fragment;
        int i = FoodFragment.DEFAULT_CODE2;
        Intrinsics.checkNotNullParameter(dynamicFollowFragment, "this$0");
        int   intValue = item.getSecond().intValue();
        View view = dynamicFollowFragment.getView();
        // For example, Pair(1, 0) calls hideCount(1) and Pair(1, 5) calls updateCount(1, 5); a
        // null first or second throws when unboxed.
        if (intValue == 0) {
            MvmTabIndicator mvmTabIndicator = (MvmTabIndicator)
                (view == null ? null : view.findViewById(R.id.vFoodTabIndicator));
            mvmTabIndicator.hideCount(item.getFirst().intValue());
            return;
        }
        MvmTabIndicator mvmTabIndicator2 = (MvmTabIndicator)
            (view == null ? null : view.findViewById(R.id.vFoodTabIndicator));
        mvmTabIndicator2.updateCount(item.getFirst().intValue(), item.getSecond().intValue());
    }
}
