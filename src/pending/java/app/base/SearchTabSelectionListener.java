package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.SearchTabIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Keeps each tab's TabView state in step with TabLayout selection and forwards selections to the
 * indicator's listener.
 */
public final class SearchTabSelectionListener implements TabLayout.d {

    public final SearchTabIndicator indicator;

    public SearchTabSelectionListener(SearchTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void a(TabLayout.g tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void b(TabLayout.g tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.e;
        // Tabs whose custom view is not a TabView are left unchanged.
        TabView tabView = customView instanceof TabView ? (TabView) customView : null;
        if (tabView != null) {
            tabView.setTabState(TabView.TabState.Unselected);
        }
    }

    @Override
    public void c(TabLayout.g tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.e;
        TabView tabView = customView instanceof TabView ? (TabView) customView : null;
        if (tabView != null) {
            tabView.setTabState(TabView.TabState.Selected);
        }
        // Nothing is forwarded when the request or the listener is null. tab.d also indexes
        // getTabList, which needs an entry there.
        TabDataRequest tabDataRequest = indicator.getTabDataRequest();
        if (tabDataRequest != null) {
            TabSelectListener listener = indicator.getListener();
            if (listener != null) {
                listener.onTabSelected(tab.d, (TabEntry) tabDataRequest.getTabList().get(tab.d));
            }
        }
    }
}
