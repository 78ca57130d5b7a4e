/*
 * Shows the profile screen's tabs in a Material TabLayout, rebuilding one ProfileTabView per entry
 * of a TabDataRequest and titling each from the string resource its entry id names. The selection
 * listener is attached once in the constructor and outlives every rebuild. setListener wraps a
 * position-only callback into the stored TabSelectListener.
 */
package com.seltanex.app.general;

import android.content.Context;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.LinearLayout;

import app.base.ProfileTabSelectionListener;
import app.base.ProfileTabView;
import app.base.TabDataRequest;
import app.base.TabEntry;
import app.base.TabSelectListener;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.List;

/**
 * The profile's row of tabs (ProfileTabView), built from a TabDataRequest whose entries' ids are
 * the titles' string resources. A picked tab's index goes to the listener.
 */
public final class ProfileMvmTabIndicator extends LinearLayout {

    /** Told the index of each picked tab. */
    public interface Listener {
        /**
         * Receives only the position; the tab entry given to the wrapper is dropped.
         */
        void onTabClicked(int position);
    }

    public final View view;
    public TabSelectListener listener;
    public TabDataRequest tabDataRequest;

    public ProfileMvmTabIndicator(Context context, AttributeSet attributeSet) {
        super(context, attributeSet, 0);
        // With a non-null root, inflate attaches the layout to this view and returns the root, so
        // view is this indicator itself.
        this.view = LayoutInflater.from(context).inflate(R.layout.view_profile_tab_indicator, this);
        // Attached once, before any tabs exist; setTabDataRequest reuses the same TabLayout, so
        // the listener survives each rebuild.
        getVTabLayout().addOnTabSelectedListener(new ProfileTabSelectionListener(this));
    }

    private TabLayout getVTabLayout() {
        return (TabLayout) view.findViewById(R.id.vTabLayout);
    }

    public final TabSelectListener getListener() {
        return listener;
    }

    public final void setListener(Listener listener) {
        // A later call replaces the wrapper, so only the last listener set is told.
        this.listener = (position, tabEntry) -> listener.onTabClicked(position);
    }

    public final TabDataRequest getTabDataRequest() {
        return tabDataRequest;
    }

    public final void setTabs(TabDataRequest tabDataRequest) {
        setTabDataRequest(tabDataRequest);
    }

    /** Replaces the tabs; the request's default position (if any) starts selected. */
    public final void setTabDataRequest(TabDataRequest tabDataRequest) {
        this.tabDataRequest = tabDataRequest;
        TabLayout tabLayout = getVTabLayout();
        // Tabs are cleared before the null check, so passing null leaves an empty row.
        tabLayout.removeAllTabs();
        if (tabDataRequest == null) {
            return;
        }
        Integer defaultPosition = tabDataRequest.getDefaultPosition();
        List<TabEntry> tabList = tabDataRequest.getTabList();
        for (int index = 0; index < tabList.size(); index++) {
            ProfileTabView tabView = new ProfileTabView(getContext(), null, 0, 6);
            // The id must be a string resource id; otherwise getString throws
            // Resources.NotFoundException.
            tabView.setTitle(getContext().getString(tabList.get(index).id));
            TabLayout.Tab tab = tabLayout.newTab().setCustomView(tabView);
            // Only the matching index passes true: with a default position of 1 and three entries,
            // the second tab is added selected and the others are not.
            tabLayout.addTab(tab, defaultPosition != null && index == defaultPosition.intValue());
        }
    }
}
