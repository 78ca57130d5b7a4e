/*
 * Editor action listener that turns the keyboard's done action into a click on the fragment's
 * vNext view, so finishing input runs the same handling as tapping that view.
 */
package app.chat.ui;

import android.view.KeyEvent;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EditorNextActionListener implements TextView.OnEditorActionListener {
    public final ModelHostFragment fragment;

    public EditorNextActionListener(ModelHostFragment fragment) {
        this.fragment = fragment;
    }

    @Override public final boolean onEditorAction(TextView __, int actionId, KeyEvent ___) {
        ModelHostFragment this_apply = fragment;
        int i = ModelHostFragment.FIRST_INDEX;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        boolean z = false;
        // 6 is the IME "done" action
        if (actionId == 6) {
            ((TextView) this_apply.getView().findViewById(R.id.vNext)).performClick();
        }
        // Always returns false, so the action is reported as not consumed even after the click.
        return z;
    }
}
