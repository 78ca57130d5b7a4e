package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.MvmTabBookMarkLayout;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps each TabBookmarkView's state in step with tab selection and reports selections to the
 * layout's listener.
 */
public final class BookmarkTabSelectedListener implements TabLayout.d {

    public final MvmTabBookMarkLayout bookmarkLayout;

    @Override
    public void b(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        TabBookmarkView tabBookmarkView = null;
        // Tabs whose view is not a TabBookmarkView are left untouched.
        View v = tab.e;
        if (v instanceof TabBookmarkView) {
            tabBookmarkView = (TabBookmarkView) v;
        }
        if (tabBookmarkView != null) {
            tabBookmarkView.setTabState(TabBookmarkView.TabState.Unselected);
        }
    }

    @Override
    public void c(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        View v = tab.e;
        TabBookmarkView tabBookmarkView = null;
        if (v instanceof TabBookmarkView) {
            tabBookmarkView = (TabBookmarkView) v;
        }
        if (tabBookmarkView != null) {
            tabBookmarkView.setTabState(TabBookmarkView.TabState.Selected);
        }
        // The listener is called only when both a tab request and a listener are set. tab.d must
        // be a valid index into the request's tab list or get throws.
        TabRequest tabRequest = this.bookmarkLayout.getTabRequest();
        if (tabRequest != null) {
            TabActionListener tabActionListener = this.bookmarkLayout.getListener();
            if (tabActionListener != null) {
                tabActionListener.onTabAction(tab.d, (BookmarkTab) tabRequest.getTabList().get(tab.d));
            }
        }
    }

    /**
     * No-op apart from the argument check.
     */
    @Override
    public void a(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public BookmarkTabSelectedListener(MvmTabBookMarkLayout layout) {
        bookmarkLayout = layout;
    }

}
