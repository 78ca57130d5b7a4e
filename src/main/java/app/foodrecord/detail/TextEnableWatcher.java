/*
 * Enables the given TextView only while the watched text is non-empty; onTextChanged is the only
 * callback that acts.
 */
package app.foodrecord.detail;

import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public final class TextEnableWatcher implements TextWatcher {
    public final TextView textView;

    public TextEnableWatcher(TextView textView) {
        this.textView = textView;
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }

    @Override
    public void beforeTextChanged(CharSequence charSequence, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence charSequence, int start, int before, int count) {
        // Whitespace counts as content, so a single space enables the view, unlike the trimmed
        // check in CommentSubmitListener.
        textView.setEnabled(!TextUtils.isEmpty(charSequence) && charSequence.length() > 0);
    }
}
