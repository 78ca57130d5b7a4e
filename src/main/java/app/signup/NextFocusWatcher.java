package app.signup;

import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;

/**
 * Moves focus to the next code box once a digit has been typed into this one.
 */
public final class NextFocusWatcher implements TextWatcher {
    public final View nextView;

    public NextFocusWatcher(View nextView) {
        this.nextView = nextView;
    }

    @Override
    public void beforeTextChanged(CharSequence text, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence text, int start, int before, int count) {
        if (text != null && text.length() == 1) {
            nextView.requestFocus();
        }
    }

    @Override
    public void afterTextChanged(Editable editable) {
    }
}
