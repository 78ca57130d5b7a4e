/*
 * Callback for list changes, passing a position and the new items.
 */
package app.base;

import java.util.List;

public interface ListListener {
    public void onItemsChanged(int position, List<? extends Object> items);
}
