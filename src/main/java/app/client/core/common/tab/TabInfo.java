package app.client.core.common.tab;

/**
 * One entry of the bottom tab bar (CommonTabLayout.setTabData): its title and its two icons.
 */
public interface TabInfo {
    String getTabTitle();

    int getTabSelectedIcon();

    int getTabUnselectedIcon();
}
