/*
 * Enables the given view once the watched text changes, so the view stays in its current state
 * until the user edits; the before and after callbacks do nothing.
 */
package app.restaurant.detail;

import android.text.Editable;
import android.text.TextWatcher;
import android.widget.TextView;

public final class EnableOnTextChangeWatcher implements TextWatcher {
    public final TextView textView;

    public EnableOnTextChangeWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // Runs on every change, deletions included, and nothing in this class disables the view
        // again.
        textView.setEnabled(true);
    }

    @Override
    public void afterTextChanged(Editable s) {
    }
}
