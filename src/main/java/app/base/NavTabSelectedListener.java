/*
 * Drives the NavTabView tabs of a NavTabIndicator from TabLayout events. The selected tab shows
 * its item's selectedIconRes with the circular marker hidden, and an unselected tab goes back to
 * iconRes. The indicator's listener hears of selections and reselections. Items are read from the
 * indicator's tab list at the tab's position, so that list must follow the tab order.
 */
package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.NavTabIndicator;

import kotlin.jvm.internal.Intrinsics;

public final class NavTabSelectedListener implements TabLayout.OnTabSelectedListener {

    public final NavTabIndicator navIndicator;

    @Override
    public void onTabReselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        // A reselect is passed to the listener's onTabUnselected; a plain unselect never reaches
        // the listener.
        NavTabListener tabListener = this.navIndicator.getListener();
        if (tabListener != null) {
            tabListener.onTabUnselected(tab.getPosition(), (NavTabItem) this.navIndicator.getTabList().get(tab.getPosition()));
        }
    }

    @Override
    public void onTabUnselected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        NavTabView vNavTab = null;
        View v = tab.getCustomView();
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setImageRes(((NavTabItem) this.navIndicator.getTabList().get(tab.getPosition())).iconRes);
        }
    }

    @Override
    public void onTabSelected(TabLayout.Tab tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        View v = tab.getCustomView();
        NavTabView vNavTab = null;
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setImageRes(((NavTabItem) this.navIndicator.getTabList().get(tab.getPosition())).selectedIconRes);
        }
        // The custom view is fetched again for the marker. Each setter calls refresh, so the view
        // redraws twice on every selection.
        v = tab.getCustomView();
        vNavTab = null;
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setCircular(Boolean.FALSE);
        }
        // The listener runs only after the icon and the marker have been updated.
        NavTabListener tabListener = this.navIndicator.getListener();
        if (tabListener != null) {
            tabListener.onTabSelected(tab.getPosition(), (NavTabItem) this.navIndicator.getTabList().get(tab.getPosition()));
        }
    }

    public NavTabSelectedListener(NavTabIndicator navIndicator) {
        this.navIndicator = navIndicator;
    }

}
