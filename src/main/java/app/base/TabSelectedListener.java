/*
 * Callback that receives a selected tab's position together with its tab item.
 */
package app.base;

public interface TabSelectedListener {
    void onTabSelected(int i, Span span);
}
