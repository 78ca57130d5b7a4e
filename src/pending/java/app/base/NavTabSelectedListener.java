package app.base;

import android.view.View;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.general.NavTabIndicator;

import kotlin.jvm.internal.Intrinsics;

/**
 * Swaps a NavTabView's icon between iconRes and selectedIconRes and reports tab changes to the
 * indicator's listener.
 */
public final class NavTabSelectedListener implements TabLayout.d {

    public final NavTabIndicator navIndicator;

    /**
     * Only reports the change; tab.d indexes getTabList() and must be in range.
     */
    @Override
    public void a(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        NavTabListener tabListener = this.navIndicator.getListener();
        if (tabListener != null) {
            tabListener.onTabUnselected(tab.d, (NavTabItem) this.navIndicator.getTabList().get(tab.d));
        }
    }

    /**
     * Switches the view back to the item's unselected icon.
     */
    @Override
    public void b(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        NavTabView vNavTab = null;
        View v = tab.e;
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setImageRes(((NavTabItem) this.navIndicator.getTabList().get(tab.d)).iconRes);
        }
    }

    @Override
    public void c(TabLayout.g tab) {

        Intrinsics.checkNotNullParameter(tab, "tab");

        View v = tab.e;
        NavTabView vNavTab = null;
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setImageRes(((NavTabItem) this.navIndicator.getTabList().get(tab.d)).selectedIconRes);
        }
        // The circular marker is cleared after the icon swap, and each setter refreshes the view.
        v = tab.e;
        vNavTab = null;
        if (v instanceof NavTabView) {
            vNavTab = (NavTabView) v;
        }
        if (vNavTab != null) {
            vNavTab.setCircular(Boolean.FALSE);
        }
        // Reported last, after the view shows its selected state.
        NavTabListener tabListener = this.navIndicator.getListener();
        if (tabListener != null) {
            tabListener.onTabSelected(tab.d, (NavTabItem) this.navIndicator.getTabList().get(tab.d));
        }
    }

    public NavTabSelectedListener(NavTabIndicator navIndicator) {
        this.navIndicator = navIndicator;
    }

}
