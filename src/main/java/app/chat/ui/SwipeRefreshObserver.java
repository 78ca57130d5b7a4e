/*
 * Mirrors the observed Boolean onto the swipeAllFoodRecord refresh indicator through
 * UiHelpers.setRefreshing.
 */
package app.chat.ui;

import android.view.View;

import androidx.lifecycle.Observer;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.helpers.UiHelpers;

import com.seltanex.app.R;

public final class SwipeRefreshObserver implements Observer {
    public final AllFoodRecordFragment fragment;

    public SwipeRefreshObserver(AllFoodRecordFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object t) {
        View view = fragment.getView();
        // The layout is looked up on each change. It is null once the fragment has no view, and
        // that null is what reaches setRefreshing.
        UiHelpers.setRefreshing(
                (Boolean) t,
                "it",
                (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeAllFoodRecord))
        );
    }
}
