/*
 * Keeps search tab styling in step with a TabLayout's selection and reports each selection to the
 * indicator's listener. A tab's custom view gets the matching TabState if it is a TabView. On
 * selection the tab's position indexes the indicator's tab list, and the listener gets that entry
 * with the position. Reselecting does nothing.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.SearchTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class SearchTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final SearchTabIndicator indicator;

    public SearchTabSelectionListener(SearchTabIndicator indicator) {
        this.indicator = indicator;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        TabView tabView = customView instanceof TabView ? (TabView) customView : null;
        if (tabView != null) {
            tabView.setTabState(TabView.TabState.Unselected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        TabView tabView = customView instanceof TabView ? (TabView) customView : null;
        if (tabView != null) {
            tabView.setTabState(TabView.TabState.Selected);
        }
        // Styling is applied first, so the tab looks selected even when the indicator has no tab
        // data or no listener and nothing is reported.
        TabDataRequest tabDataRequest = indicator.getTabDataRequest();
        if (tabDataRequest != null) {
            TabSelectListener listener = indicator.getListener();
            if (listener != null) {
                listener.onTabSelected(tab.getPosition(), (TabEntry) tabDataRequest.getTabList().get(tab.getPosition()));
            }
        }
    }
}
