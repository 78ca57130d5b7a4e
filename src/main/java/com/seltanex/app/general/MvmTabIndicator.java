package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.IndicatorTabSelectedListener;
import app.base.TabDataRequest;
import app.base.TabEntry;
import app.base.TabSelectListener;
import app.base.TabView2;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.List;

/**
 * A row of text tabs (TabView2) built from a TabDataRequest: each entry's id is the title's
 * string resource. A tab can carry a count badge. Picks go to the listener with the tab's index
 * and entry.
 */
public final class MvmTabIndicator extends LinearLayout {
    public final View view;
    public TabSelectListener listener;
    public TabDataRequest tabDataRequest;

    public MvmTabIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.view = LayoutInflater.from(context).inflate(R.layout.view_tab_indicator, this);
        getVTabLayout().addOnTabSelectedListener(new IndicatorTabSelectedListener(this));
    }

    private TabLayout getVTabLayout() {
        return (TabLayout) view.findViewById(R.id.vTabLayout);
    }

    public final TabSelectListener getListener() {
        return listener;
    }

    public final void setListener(TabSelectListener listener) {
        this.listener = listener;
    }

    public final TabDataRequest getTabDataRequest() {
        return tabDataRequest;
    }

    /** Replaces the tabs; the request's default position (if any) starts selected. */
    public final void setTabDataRequest(TabDataRequest tabDataRequest) {
        this.tabDataRequest = tabDataRequest;
        TabLayout tabLayout = getVTabLayout();
        tabLayout.removeAllTabs();
        if (tabDataRequest == null) {
            return;
        }
        Integer defaultPosition = tabDataRequest.getDefaultPosition();
        List<TabEntry> tabList = tabDataRequest.getTabList();
        for (int index = 0; index < tabList.size(); index++) {
            TabView2 tabView = new TabView2(getContext(), null, 0, 6);
            tabView.setTitle(getContext().getString(tabList.get(index).id));
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            tabLayout.addTab(tab, defaultPosition != null && index == defaultPosition.intValue());
        }
    }

    /** Shows {@code count} on the badge of tab {@code index}. */
    public final void updateCount(int index, int count) {
        TabView2 tabView = getTabView(index);
        if (tabView != null) {
            tabView.setCount(String.valueOf(count));
            tabView.setCountVisibility(View.VISIBLE);
        }
    }

    /** Hides the badge of tab {@code index}. */
    public final void hideCount(int index) {
        TabView2 tabView = getTabView(index);
        if (tabView != null) {
            tabView.setCountVisibility(View.GONE);
        }
    }

    public final void showBadge(int index, int count) {
        updateCount(index, count);
    }

    public final void hideBadge(int index) {
        hideCount(index);
    }

    private TabView2 getTabView(int index) {
        TabLayout.Tab tab = getVTabLayout().getTabAt(index);
        View customView = tab == null ? null : tab.getCustomView();
        return customView instanceof TabView2 ? (TabView2) customView : null;
    }
}
