/*
 * Keeps profile tab styling in step with a TabLayout's selection and reports each selection to the
 * indicator's listener. When a tab is selected or unselected, its custom view gets the matching
 * TabState if it is a ProfileTabView. On selection the tab's position also picks an entry from the
 * indicator's tab list, and the listener receives that entry with the position. Reselecting a tab
 * does nothing.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.ProfileMvmTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class ProfileTabSelectionListener implements TabLayout.OnTabSelectedListener {

    public final ProfileMvmTabIndicator indicator;

    public ProfileTabSelectionListener(ProfileMvmTabIndicator indicator) {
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
        ProfileTabView profileTabView = customView instanceof ProfileTabView ? (ProfileTabView) customView : null;
        if (profileTabView != null) {
            profileTabView.setTabState(ProfileTabView.TabState.Unselected);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {
        Intrinsics.checkNotNullParameter(tab, "tab");
        View customView = tab.getCustomView();
        ProfileTabView profileTabView = customView instanceof ProfileTabView ? (ProfileTabView) customView : null;
        if (profileTabView != null) {
            profileTabView.setTabState(ProfileTabView.TabState.Selected);
        }
        TabDataRequest tabDataRequest = indicator.getTabDataRequest();
        if (tabDataRequest != null) {
            TabSelectListener listener = indicator.getListener();
            if (listener != null) {
                // Tab positions must match indices in the tab list; with position 2 and a
                // two-entry list, get throws IndexOutOfBoundsException.
                listener.onTabSelected(tab.getPosition(), (TabEntry) tabDataRequest.getTabList().get(tab.getPosition()));
            }
        }
    }
}
