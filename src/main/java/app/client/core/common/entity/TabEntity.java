/*
 * A fixed tab description: a title and two icon ids, set once and returned unchanged through
 * TabInfo's three getters for the tab bar.
 */
package app.client.core.common.entity;

import app.client.core.common.tab.TabInfo;

/**
 * A tab of NavigationActivity's bar: title, icon when selected, icon when not.
 */
public final class TabEntity implements TabInfo {
    public final String title;
    public final int selectedIcon;
    public final int unselectedIcon;

    public TabEntity(String title, int selectedIcon, int unselectedIcon) {
        this.title = title;
        this.selectedIcon = selectedIcon;
        this.unselectedIcon = unselectedIcon;
    }

    @Override
    public String getTabTitle() {
        return title;
    }

    @Override
    public int getTabSelectedIcon() {
        return selectedIcon;
    }

    @Override
    public int getTabUnselectedIcon() {
        return unselectedIcon;
    }
}
