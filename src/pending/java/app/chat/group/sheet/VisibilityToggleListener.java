package app.chat.group.sheet;

import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

/**
 * Shows or hides the search input and its cancel button together. The flag is true while they are
 * hidden and flips on each click.
 */
public final class VisibilityToggleListener implements View.OnClickListener {
    public final n.q.c.s_2 toggleState;
    public final ShareSheet holder;

    @Override
    public final void onClick(View view) {
        n.q.c.s_2 stateRef = this.toggleState;
        ShareSheet shareSheet = this.holder;
        n.q.c.j_2.e(stateRef, "$stateBoolean");
        n.q.c.j_2.e(shareSheet, "this$0");
        // 0 is View.VISIBLE and 8 is View.GONE.
        if (stateRef.g) {
            EditText editText = shareSheet.searchInput;
            n.q.c.j_2.c(editText);
            editText.setVisibility(0);
            TextView textView = shareSheet.cancelView;
            n.q.c.j_2.c(textView);
            textView.setVisibility(0);
            stateRef.g = false;
            return;
        }
        stateRef.g = true;
        EditText editText2 = shareSheet.searchInput;
        n.q.c.j_2.c(editText2);
        editText2.setVisibility(8);
        TextView textView2 = shareSheet.cancelView;
        n.q.c.j_2.c(textView2);
        textView2.setVisibility(8);
    }

    public VisibilityToggleListener(n.q.c.s_2 stateRef, ShareSheet shareSheet) {
        this.toggleState = stateRef;
        this.holder = shareSheet;
    }
}
