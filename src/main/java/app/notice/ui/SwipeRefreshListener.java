/*
 * Reloads all notice data for the fragment's current tab when the user pulls to refresh, passing
 * the fragment's tabType to the view model's refreshAll.
 */
package app.notice.ui;

import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import kotlin.jvm.internal.Intrinsics;

public final class SwipeRefreshListener implements SwipeRefreshLayout.OnRefreshListener {
    public final NoticeFragment fragment;

    public SwipeRefreshListener(NoticeFragment fragment) {
        this.fragment = fragment;
    }

    @Override // androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
    public final void onRefresh() {
        NoticeFragment noticeFragment = this.fragment;
        int defaultPosition = NoticeFragment.defaultPosition;
        Intrinsics.checkNotNullParameter(noticeFragment, "");
        noticeFragment.getViewModel().refreshAll(noticeFragment.tabType);
    }
}
