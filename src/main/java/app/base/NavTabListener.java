/*
 * Callback for navigation tab events; each call gets the tab position and its NavTabItem.
 */
package app.base;

public interface NavTabListener {
    void onTabSelected(int i, NavTabItem navTabItem);

    void onTabUnselected(int i, NavTabItem navTabItem);
}
