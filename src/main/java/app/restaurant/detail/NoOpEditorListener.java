/*
 * Editor action listener that never consumes an action; returning false leaves every action to the
 * editor's default handling.
 */
package app.restaurant.detail;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorListener implements TextView.OnEditorActionListener {
    /**
     * One shared instance is enough because the listener holds no state.
     */
    public static final NoOpEditorListener instance = new NoOpEditorListener();

    @Override
    public final boolean onEditorAction(TextView view, int actionId, KeyEvent event) {
        return false;
    }
}
