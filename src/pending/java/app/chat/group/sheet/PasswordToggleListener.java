package app.chat.group.sheet;

import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Switches the sheet between title mode and search mode. The shared flag is true while the title
 * is showing and flips on every click.
 */
public final class PasswordToggleListener implements View.OnClickListener {
    public final n.q.c.s_2 isVisibleState;
    public final InvitationSheet holder;

    @Override
    public final void onClick(View view) {
        n.q.c.s_2 stateRef = this.isVisibleState;
        InvitationSheet invitationSheet = this.holder;
        n.q.c.j_2.e(stateRef, "$stateBoolean");
        n.q.c.j_2.e(invitationSheet, "this$0");
        // Visibility 0 is View.VISIBLE and 8 is View.GONE; this branch shows input and cancel and
        // hides title and icon.
        if (stateRef.g) {
            TextView textView = invitationSheet.titleView;
            n.q.c.j_2.c(textView);
            textView.setVisibility(8);
            EditText editText = invitationSheet.searchInput;
            n.q.c.j_2.c(editText);
            editText.setVisibility(0);
            ImageView imageView = invitationSheet.searchIcon;
            n.q.c.j_2.c(imageView);
            imageView.setVisibility(8);
            TextView textView2 = invitationSheet.cancelView;
            n.q.c.j_2.c(textView2);
            textView2.setVisibility(0);
            stateRef.g = false;
            return;
        }
        // The reverse branch restores title and icon and hides input and cancel; each view field
        // must be non-null or the click throws.
        stateRef.g = true;
        TextView textView3 = invitationSheet.titleView;
        n.q.c.j_2.c(textView3);
        textView3.setVisibility(0);
        EditText editText2 = invitationSheet.searchInput;
        n.q.c.j_2.c(editText2);
        editText2.setVisibility(8);
        ImageView imageView2 = invitationSheet.searchIcon;
        n.q.c.j_2.c(imageView2);
        imageView2.setVisibility(0);
        TextView textView4 = invitationSheet.cancelView;
        n.q.c.j_2.c(textView4);
        textView4.setVisibility(8);
    }

    public PasswordToggleListener(n.q.c.s_2 stateRef, InvitationSheet invitationSheet) {
        this.isVisibleState = stateRef;
        this.holder = invitationSheet;
    }
}
