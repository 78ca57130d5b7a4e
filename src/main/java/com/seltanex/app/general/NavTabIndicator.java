package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.NavTabItem;
import app.base.NavTabListener;
import app.base.NavTabSelectedListener;
import app.base.NavTabView;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.ArrayList;
import java.util.List;

/**
 * The bottom navigation tabs: one icon tab (NavTabView) per NavTabItem. Selection, unselection
 * and a tap on the current tab go to the listener with the tab's index and item.
 */
public final class NavTabIndicator extends LinearLayout {
    public final View view;
    public NavTabListener listener;
    public List<NavTabItem> tabList = new ArrayList<>();

    public NavTabIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.view = LayoutInflater.from(context).inflate(R.layout.view_nav_tab_indicator, this);
        getVTabLayout().addOnTabSelectedListener(new NavTabSelectedListener(this));
    }

    /** The inner TabLayout (the indicator itself carries the id vTabLayout in navigation_activity). */
    private TabLayout getVTabLayout() {
        return (TabLayout) getChildAt(0);
    }

    public final NavTabListener getListener() {
        return listener;
    }

    public final void setListener(NavTabListener listener) {
        this.listener = listener;
    }

    public final List<NavTabItem> getTabList() {
        return tabList;
    }

    /** Replaces the tabs, each showing its item's unselected icon; none starts selected. */
    public final void setTabList(List<NavTabItem> tabList) {
        this.tabList = tabList;
        TabLayout tabLayout = getVTabLayout();
        tabLayout.removeAllTabs();
        for (NavTabItem item : tabList) {
            NavTabView tabView = new NavTabView(getContext(), null, 0, 6);
            tabView.setImageRes(item.iconRes);
            tabLayout.addTab(tabLayout.newTab().setCustomView(tabView), false);
        }
    }

    /** Selects tab {@code index} on a later pass, after tabs set in this pass exist. */
    public final void setTabSelect(int index) {
        getVTabLayout().post(() -> {
            TabLayout.Tab tab = getVTabLayout().getTabAt(index);
            if (tab != null) {
                tab.select();
            }
        });
    }
}
