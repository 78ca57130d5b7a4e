/*
 * Keeps the TabBookmarkView custom view of each tab in an MvmTabBookMarkLayout in step with
 * TabLayout selection. A newly selected tab gets the Selected state and the tab it replaced gets
 * Unselected. Only selection reaches the layout's listener; unselection and reselection do not.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.MvmTabBookMarkLayout;

import kotlin.jvm.internal.Intrinsics;

public final class BookmarkTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MvmTabBookMarkLayout bookmarkLayout;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        TabBookmarkView tabBookmarkView = null;
        View v = tab.getCustomView();
        // Tabs whose custom view is absent or of another type are skipped without error.
        if (v instanceof TabBookmarkView) {
            tabBookmarkView = (TabBookmarkView) v;
        }
        if (tabBookmarkView != null) {
            tabBookmarkView.setTabState(TabBookmarkView.TabState.Unselected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        View v = tab.getCustomView();
        TabBookmarkView tabBookmarkView = null;
        if (v instanceof TabBookmarkView) {
            tabBookmarkView = (TabBookmarkView) v;
        }
        if (tabBookmarkView != null) {
            tabBookmarkView.setTabState(TabBookmarkView.TabState.Selected);
        }
        // The listener is called only when both the tab request and the listener are set. The
        // entry it gets is the one at the tab's position in the request's tab list, so that list
        // must follow the tab order.
        TabRequest tabRequest = this.bookmarkLayout.getTabRequest();
        if (tabRequest != null) {
            TabActionListener tabActionListener = this.bookmarkLayout.getListener();
            if (tabActionListener != null) {
                tabActionListener.onTabAction(tab.getPosition(), (TabAction) tabRequest.getTabList().get(tab.getPosition()));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public BookmarkTabSelectedListener(MvmTabBookMarkLayout layout) {
        bookmarkLayout = layout;
    }

}
