/*
 * Mirrors TabLayout selection onto the TabView2 custom views of an MvmTabIndicator, giving each
 * the Selected or Unselected style. On selection it passes the tab position and the matching
 * TabEntry from the indicator's data request to its TabSelectListener. Reselection changes
 * nothing.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.MvmTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class IndicatorTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final MvmTabIndicator indicator;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        TabView2 tabView = null;
        View v = tab.getCustomView();
        // Custom views of another type are left alone.
        if (v instanceof TabView2) {
            tabView = (TabView2) v;
        }
        if (tabView != null) {
            tabView.setTabState(TabView2.TabStyle.Unselected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        TabView2 tabView = null;
        View v = tab.getCustomView();
        if (v instanceof TabView2) {
            tabView = (TabView2) v;
        }
        if (tabView != null) {
            tabView.setTabState(TabView2.TabStyle.Selected);
        }
        // No callback is made while the indicator has no data request or no listener. The entry is
        // looked up by tab position, so the request's list must follow the tab order.
        TabDataRequest tabDataRequest = this.indicator.getTabDataRequest();
        if (tabDataRequest != null) {
            TabSelectListener listener = this.indicator.getListener();
            if (listener != null) {
                listener.onTabSelected(tab.getPosition(), (TabEntry) tabDataRequest.getTabList().get(tab.getPosition()));
            }
        }
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");
    }

    public IndicatorTabSelectedListener(MvmTabIndicator indicator) {
        this.indicator = indicator;
    }

}
