/*
 * Copies the observed loading flag onto the vSwipeRefreshLayoutRestaurabt refresh spinner of
 * RestaurantSearchFragment.
 */
package app.chat.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;
import androidx.lifecycle.Observer;

public final class SwipeRefreshObserver2 implements Observer {

    public final RestaurantSearchFragment fragment;

    public SwipeRefreshObserver2(RestaurantSearchFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        RestaurantSearchFragment fragment = this.fragment;
        Boolean it = (Boolean) obj;
        int length = RestaurantSearchFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(fragment, "this$0");
        View view = fragment.getView();

        // The layout is null while the fragment has no view. UiHelpers.setRefreshing receives it
        // together with the flag and the label "it".
        SwipeRefreshLayout swipeLayout = ((SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.vSwipeRefreshLayoutRestaurabt)));

        UiHelpers.setRefreshing(it, "it", swipeLayout);
    }
}
