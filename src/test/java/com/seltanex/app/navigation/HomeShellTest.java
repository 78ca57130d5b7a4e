package com.seltanex.app.navigation;

import android.view.ViewGroup;

import com.google.android.material.tabs.TabLayout;
import com.seltanex.app.AppDriver;
import com.seltanex.app.R;
import com.seltanex.app.general.NavTabIndicator;
import com.seltanex.app.ui.main.fragment.ProfileFragment;
import com.seltanex.app.ui.widget.CommonTabLayout;
import com.seltanex.app.view.NoScrollViewPager;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

import app.discovery.DiscoveryFragment;
import app.food.post.FoodFragment;
import app.notice.ui.HomeTabFragment;
import app.notice.ui.NoticeFragment;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

/** A signed-in start reaches the home shell: three bottom tabs, the home pager (discovery, food, chats). */
@RunWith(RobolectricTestRunner.class)
public class HomeShellTest {

    @Before
    public void setUp() {
        AppDriver.reset();
    }

    @Test
    public void signedInStartShowsTheHomeShellAndItsTabs() {
        AppDriver.signedInUser("alice", "Passw0rd!");
        // The returned splash activity is not needed; the shell is reached through the activity
        // the splash starts.
        AppDriver.launch();

        NavigationActivity home = AppDriver.next(NavigationActivity.class);

        ViewGroup tabBar = home.findViewById(R.id.vTabLayoutContainer);
        NavTabIndicator indicator = tabBar.findViewById(R.id.vTabLayout);
        // The indicator's first child is the TabLayout that holds the tabs.
        assertEquals(3, ((TabLayout) indicator.getChildAt(0)).getTabCount());
        CommonTabLayout tabs = home.findViewById(R.id.mCommonTabLayout);
        assertEquals(3, tabs.tabCount);
        HomeTabFragment homeTab = (HomeTabFragment) home.fragments.get(0);
        // Polled, because the home tab becomes visible and gets its pager adapter only after later
        // main-looper work.
        AppDriver.waitUntil(() -> homeTab.isVisible() && homeTab.tabPager.getAdapter() != null);
        assertTrue(homeTab.tabList.get(0) instanceof DiscoveryFragment);

        // The food button moves the home pager to page 1, the food page.
        home.findViewById(R.id.btn_food).performClick();
        AppDriver.waitUntil(() -> homeTab.tabList.get(1).isResumed());
        NoScrollViewPager pager = homeTab.tabPager;
        assertEquals(1, pager.getCurrentItem());
        assertTrue(homeTab.tabList.get(1) instanceof FoodFragment);

        // Clicking the second bottom tab's view shows the notice fragment and hides the home tab.
        tabs.tabContainer.getChildAt(1).performClick();
        AppDriver.waitUntil(() -> home.fragments.get(1).isVisible());
        assertTrue(home.fragments.get(1) instanceof NoticeFragment);
        assertFalse(homeTab.isVisible());

        tabs.tabContainer.getChildAt(2).performClick();
        AppDriver.waitUntil(() -> home.fragments.get(2).isVisible());
        assertTrue(home.fragments.get(2) instanceof ProfileFragment);
    }
}
