/*
 * Reacts to TabLayout selection changes for notice tabs. It switches the tab's custom
 * NoticeTabView between its selected and unselected looks, and on selection it tells the
 * indicator's listener which tab item was picked. A tab whose custom view is not a NoticeTabView
 * gets no styling but still triggers the callback. The indicator's tab data and listener are read
 * when each event arrives, so both may be set after this listener is attached.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.MvmNoticeTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class NoticeTabSelectionListener implements TabLayout.OnTabSelectedListener {
    /**
     * Supplies the tab data request and the selection callback; neither is cached here.
     */
    public final MvmNoticeTabIndicator indicator;

    public NoticeTabSelectionListener(MvmNoticeTabIndicator mvmNoticeTabIndicator) {
        this.indicator = mvmNoticeTabIndicator;
    }

    // Reselecting a tab changes nothing
    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabReselected(TabLayout.Tab gVar) {
        Intrinsics.checkNotNullParameter(gVar, "tab");
    }

    // Selecting a tab highlights it and reports its item to the indicator's listener
    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabSelected(TabLayout.Tab gVar) {
        NoticeTabView noticeTabView;
        NoticeTabView noticeTabView2;
        Intrinsics.checkNotNullParameter(gVar, "tab");
        // The custom view may be missing or of another type; in that case the cast result is null
        // and the styling step is skipped.
        View view = gVar.getCustomView();
        if (view instanceof NoticeTabView) {
            noticeTabView = (NoticeTabView) view;
        } else {
            noticeTabView = null;
        }
        if (noticeTabView != null) {
            noticeTabView.setTabState(NoticeTabView.TabState.Selected);
        }
        // The custom view is looked up a second time for the image state. Each of the two setters
        // runs updateViews, so one selection queues two rounds of posted updates.
        View view2 = gVar.getCustomView();
        if (view2 instanceof NoticeTabView) {
            noticeTabView2 = (NoticeTabView) view2;
        } else {
            noticeTabView2 = null;
        }
        if (noticeTabView2 != null) {
            noticeTabView2.setImgState(NoticeTabView.ImageState.Selected);
        }
        // No callback is made until the indicator holds tab data. The tab's position indexes into
        // that data's tab list, so the list needs an entry for every tab; for example, selecting
        // position 2 reads index 2.
        TabNoticeDataRequest tabDataRequest = this.indicator.getTabDataRequest();
        if (tabDataRequest != null) {
            TabSelectedListener listener = this.indicator.getListener();
            if (listener != null) {
                listener.onTabSelected(gVar.getPosition(), tabDataRequest.getTabList().get(gVar.getPosition()));
            }
        }
    }

    // Unselecting a tab resets its look
    @Override // com.google.android.material.tabs.TabLayout.d
    public void onTabUnselected(TabLayout.Tab gVar) {
        NoticeTabView noticeTabView;
        NoticeTabView noticeTabView2;
        // Mirrors onTabSelected but only resets the look; no callback is made on unselection.
        Intrinsics.checkNotNullParameter(gVar, "tab");
        View view = gVar.getCustomView();
        if (view instanceof NoticeTabView) {
            noticeTabView = (NoticeTabView) view;
        } else {
            noticeTabView = null;
        }
        if (noticeTabView != null) {
            noticeTabView.setTabState(NoticeTabView.TabState.Unselected);
        }
        View view2 = gVar.getCustomView();
        if (view2 instanceof NoticeTabView) {
            noticeTabView2 = (NoticeTabView) view2;
        } else {
            noticeTabView2 = null;
        }
        if (noticeTabView2 != null) {
            noticeTabView2.setImgState(NoticeTabView.ImageState.Unselected);
        }
    }
}
