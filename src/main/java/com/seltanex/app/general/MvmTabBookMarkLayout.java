package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.BookmarkTabSelectedListener;
import app.base.TabAction;
import app.base.TabActionListener;
import app.base.TabBookmarkView;
import app.base.TabRequest;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.List;

/**
 * A row of bookmark-style tabs (TabBookmarkView) built from a TabRequest whose actions' ids are
 * the titles' string resources. A tab can carry a count. Picks go to the listener with the tab's
 * index and action.
 */
public final class MvmTabBookMarkLayout extends LinearLayout {
    public final View view;
    public TabActionListener listener;
    public TabRequest tabRequest;

    public MvmTabBookMarkLayout(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        this.view = LayoutInflater.from(context).inflate(R.layout.view_tab_indicator, this);
        getVTabLayout().addOnTabSelectedListener(new BookmarkTabSelectedListener(this));
    }

    private TabLayout getVTabLayout() {
        return (TabLayout) view.findViewById(R.id.vTabLayout);
    }

    public final TabActionListener getListener() {
        return listener;
    }

    public final void setListener(TabActionListener listener) {
        this.listener = listener;
    }

    public final TabRequest getTabRequest() {
        return tabRequest;
    }

    /** Replaces the tabs; the request's default position (if any) starts selected. */
    public final void setTabRequest(TabRequest tabRequest) {
        this.tabRequest = tabRequest;
        TabLayout tabLayout = getVTabLayout();
        tabLayout.removeAllTabs();
        if (tabRequest == null) {
            return;
        }
        Integer defaultPosition = tabRequest.getDefaultPosition();
        List<TabAction> tabList = tabRequest.getTabList();
        for (int index = 0; index < tabList.size(); index++) {
            TabBookmarkView tabView = new TabBookmarkView(getContext(), null, 0, 6);
            tabView.setTitle(getContext().getString(tabList.get(index).id));
            tabView.setCountVisibility(View.GONE);
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            tabLayout.addTab(tab, defaultPosition != null && index == defaultPosition.intValue());
        }
    }

    /** Shows {@code count} on tab {@code index}. */
    public final void updateCount(int index, int count) {
        TabBookmarkView tabView = getTabView(index);
        if (tabView != null) {
            tabView.setCount(String.valueOf(count));
            tabView.setCountVisibility(View.VISIBLE);
        }
    }

    /** Hides the count of tab {@code index}. */
    public final void hideCount(int index) {
        TabBookmarkView tabView = getTabView(index);
        if (tabView != null) {
            tabView.setCountVisibility(View.GONE);
        }
    }

    private TabBookmarkView getTabView(int index) {
        TabLayout.Tab tab = getVTabLayout().getTabAt(index);
        View customView = tab == null ? null : tab.getCustomView();
        return customView instanceof TabBookmarkView ? (TabBookmarkView) customView : null;
    }
}
