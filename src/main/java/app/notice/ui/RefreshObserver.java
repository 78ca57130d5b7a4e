/*
 * Observer for the notice fragment that hands each Boolean it receives to a UI helper, which sets
 * the refreshing state of the fragment's swipe-refresh layout.
 */
package app.notice.ui;

import android.view.View;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import com.seltanex.app.R;
import app.ui.helpers.UiHelpers;
import androidx.lifecycle.Observer;

public final class RefreshObserver implements Observer {
    public final NoticeFragment fragment;

    public RefreshObserver(NoticeFragment noticeFragment) {
        this.fragment = noticeFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        NoticeFragment noticeFragment = this.fragment;
        Boolean visibility = (Boolean) obj;
        int i = NoticeFragment.defaultPosition;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(noticeFragment, "");
        View view = noticeFragment.getView();
        // The layout is looked up on each change. If the view is gone, null is handed to the
        // helper rather than the update being skipped.
        UiHelpers.setRefreshing(visibility, "", (SwipeRefreshLayout) (view == null ? null : view.findViewById(R.id.swipeAllFoodRecord)));
    }
}
