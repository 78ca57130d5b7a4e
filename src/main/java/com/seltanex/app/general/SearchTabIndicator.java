/*
 * Inflates its layout into itself, hooks a SearchTabSelectionListener (given this view) to the
 * inner TabLayout, and rebuilds the tabs from scratch each time a TabDataRequest is set. Each
 * entry becomes a TabView titled with the string resource named by the entry's id. The request's
 * optional default position decides which tab is added already selected.
 */
package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.SearchTabSelectionListener;
import app.base.TabDataRequest;
import app.base.TabEntry;
import app.base.TabSelectListener;
import app.base.TabView;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.List;

/**
 * The search screen's row of tabs (TabView), built from a TabDataRequest whose entries' ids are
 * the titles' string resources. Picks go to the listener with the tab's index and entry.
 */
public final class SearchTabIndicator extends LinearLayout {
    public final View view;
    public TabSelectListener listener;
    /**
     * The last request handed to setTabDataRequest; it is stored before the null check, so it can
     * be null.
     */
    public TabDataRequest tabDataRequest;

    public SearchTabIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With this as the root, inflate attaches the layout here and returns the root, so view is
        // this layout itself and lookups on it search the inflated children.
        this.view = LayoutInflater.from(context).inflate(R.layout.view_tab_indicator, this);
        // Added once here; setTabDataRequest removes tabs but not listeners, so this listener
        // survives every rebuild.
        getVTabLayout().addOnTabSelectedListener(new SearchTabSelectionListener(this));
    }

    private TabLayout getVTabLayout() {
        // Looked up on each call rather than kept; the cast expects vTabLayout in
        // view_tab_indicator to be a TabLayout.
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
        // Clearing comes before the null check, so passing null leaves an empty tab row.
        tabLayout.removeAllTabs();
        if (tabDataRequest == null) {
            return;
        }
        // The null check in the loop guards the unboxing below.
        Integer defaultPosition = tabDataRequest.getDefaultPosition();
        List<TabEntry> tabList = tabDataRequest.getTabList();
        for (int index = 0; index < tabList.size(); index++) {
            TabView tabView = new TabView(getContext(), null, 0, 6);
            // The entry's id must be a string resource; getString throws
            // Resources.NotFoundException otherwise.
            tabView.setTitle(getContext().getString(tabList.get(index).id));
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            // Example: a default position of 1 with three entries adds the second tab selected;
            // null, or a position past the list, selects none here.
            tabLayout.addTab(tab, defaultPosition != null && index == defaultPosition.intValue());
        }
    }
}
