/*
 * Updates the food tab indicator from a pair: the first value is passed as the target and the
 * second as the count.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;

import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabIndicator;

import kotlin.Pair;
import kotlin.jvm.internal.Intrinsics;

public final class FoodTabIndicatorObserver implements Observer {
    public final GroupFragment owner;

    @Override
    public final void onChanged(Object obj) {
        GroupFragment owner = this.owner;
        Pair<Integer, Integer> pair = (Pair<Integer, Integer>) obj;
        int zero = GroupFragment.ZERO;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // A count of 0 hides the count for that target instead of showing zero. For example, (1,
        // 0) calls hideCount(1), while (1, 5) calls updateCount(1, 5). Both branches need the
        // fragment's view to exist, because the lookup result is used directly.
        if (pair.getSecond().intValue() == 0) {
            View view = owner.getView();
            ((MvmTabIndicator) (view == null ? null : view.findViewById(R.id.vFoodTabIndicator))).hideCount(pair.getFirst().intValue());
            return;
        }
        View view2 = owner.getView();
        ((MvmTabIndicator) (view2 == null ? null : view2.findViewById(R.id.vFoodTabIndicator)))
                .updateCount(pair.getFirst().intValue(), pair.getSecond().intValue());
    }

    public FoodTabIndicatorObserver(GroupFragment owner) {
        this.owner = owner;
    }
}
