/*
 * Editor action listener that ignores every action and returns false, leaving the event unconsumed
 * so default handling applies.
 */
package app.foodrecord.detail;

import android.view.KeyEvent;
import android.widget.TextView;

public final class NoOpEditorActionListener implements TextView.OnEditorActionListener {
    /**
     * Holds no state, so one shared instance is enough.
     */
    public static final NoOpEditorActionListener INSTANCE = new NoOpEditorActionListener();

    @Override
    public final boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
        RecordDetailFragment.Companion companion = RecordDetailFragment.Companion;
        return false;
    }
}
