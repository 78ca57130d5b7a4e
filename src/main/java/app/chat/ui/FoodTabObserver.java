/*
 * Forwards each TabDataRequest emitted by the observed LiveData to the GroupFragment's
 * vFoodTabIndicator view.
 */
package app.chat.ui;

import android.view.View;
import app.base.TabDataRequest;
import com.seltanex.app.R;
import com.seltanex.app.general.MvmTabIndicator;
import androidx.lifecycle.Observer;

public final class FoodTabObserver implements Observer {

    public final GroupFragment fragment;

    public FoodTabObserver(GroupFragment adapterFragment) {
        this.fragment = adapterFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        GroupFragment fragment = this.fragment;
        TabDataRequest tabDataRequest = (TabDataRequest) obj;
        int i = GroupFragment.ZERO;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "");
        // Requires the fragment's view: with no view, the lookup gives null and the
        // setTabDataRequest call throws a NullPointerException.
        View view = fragment.getView();
        ((MvmTabIndicator) (view == null ? null : view.findViewById(R.id.vFoodTabIndicator))).setTabDataRequest(tabDataRequest);
    }
}
