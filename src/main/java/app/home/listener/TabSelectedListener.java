/*
 * Restyles the top menu tabs as TabLayout selects and unselects them, and keeps the fragment's
 * ViewPager on the selected tab. Each callback wraps the tab's custom view in a new TabHolder and
 * stores it in the fragment's selectedTab before styling it, so that field holds the last tab
 * touched. TabLayout reports the old tab as unselected before it reports the new one as selected,
 * so after a switch selectedTab refers to the new tab. Reselecting a tab does nothing.
 */
package app.home.listener;

import android.view.View;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.R;

import java.util.Objects;

public final class TabSelectedListener implements TabLayout.OnTabSelectedListener {
    public final TopMenuFragment fragment;

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {
        TopMenuFragment fragment = this.fragment;
        View customView = tab.getCustomView();
        // Every tab must carry a custom view; a tab without one fails here with
        // NullPointerException.
        Objects.requireNonNull(customView);
        fragment.selectedTab = fragment.new TabHolder(customView);
        this.fragment.selectedTab.titleView.setSelected(false);
        this.fragment.selectedTab.titleView.setTextSize(14.0F);
        // Icon resource ids come from the fragment's selectedIcons list, indexed by tab position,
        // so that list needs an entry for each tab.
        this.fragment.selectedTab.iconView
                .setImageResource(((Number) this.fragment.selectedIcons.get(tab.getPosition())).intValue());
        this.fragment.selectedTab.tabContainer.setBackgroundResource(R.drawable.bg_table);
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        TopMenuFragment fragment = this.fragment;
        View customView = tab.getCustomView();
        Objects.requireNonNull(customView);
        fragment.selectedTab = fragment.new TabHolder(customView);
        this.fragment.selectedTab.titleView.setSelected(true);
        this.fragment.selectedTab.titleView.setTextSize(20.0F);
        // This branch reads unselectedIcons at the tab's position. The title grows to 20 sp here,
        // against 14 sp when unselected.
        this.fragment.selectedTab.iconView
                .setImageResource(((Number) this.fragment.unselectedIcons.get(tab.getPosition())).intValue());
        this.fragment.selectedTab.tabContainer.setBackgroundResource(R.drawable.bg_table_select);
        // Moving the pager keeps page and tab in step. It needs the fragment's view, because the
        // pager is looked up through it.
        View view = this.fragment.getView();
        ((ViewPager) (view == null ? null : view.findViewById(R.id.vpTopMenu))).setCurrentItem(tab.getPosition());
    }

    public TabSelectedListener(TopMenuFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public void onTabReselected(TabLayout.Tab tab) {
    }
}
