/*
 * Enables the reply dialog's submit button and changes its background color when the input holds
 * any text, and disables it again when the input becomes empty.
 */
package app.ui.comment;

import android.graphics.Color;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.widget.TextView;

public class ChildReplyTextWatcher implements TextWatcher {

    public final TextView button;

    public ChildReplyTextWatcher(CommentAdapter adapter, TextView button) {
        this.button = button;
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        // The check uses the untrimmed text, so spaces alone enable the button even though the
        // submit listener ignores them after trimming.
        if (TextUtils.isEmpty(s) || s.length() <= 0) {
            button.setBackgroundColor(Color.parseColor("#D8D8D8"));
            button.setEnabled(false);
        } else {
            button.setBackgroundColor(Color.parseColor("#FFB568"));
            button.setEnabled(true);
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

}
