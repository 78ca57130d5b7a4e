/*
 * Mirrors a Boolean refreshing state onto GroupFragment's swipeFoodRecord layout through
 * UiHelpers.setRefreshing. The layout is looked up on every change, and with no fragment view null
 * is passed in its place.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final class SwipeRefreshObserver3 implements Observer {
    public final GroupFragment fragment;

    public SwipeRefreshObserver3(GroupFragment groupFragment) {
        this.fragment = groupFragment;
    }

    @Override // androidx.lifecycle.Observer
    public final void onChanged(Object obj) {
        Boolean refreshing = (Boolean) obj;
        View view = this.fragment.getView();
        UiHelpers.setRefreshing(refreshing, "it", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeFoodRecord)));
    }
}
