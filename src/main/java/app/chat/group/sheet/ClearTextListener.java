/*
 * Clears the invitation sheet's search input when clicked; checkNotNull stops with an exception if
 * that input was never bound.
 */
package app.chat.group.sheet;

import android.view.View;
import android.widget.EditText;

public final class ClearTextListener implements View.OnClickListener {
    public final InvitationSheet holder;

    @Override
    public final void onClick(View view) {
        InvitationSheet invitationSheet = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(invitationSheet, "this$0");
        EditText editText = invitationSheet.searchInput;
        kotlin.jvm.internal.Intrinsics.checkNotNull(editText);
        editText.setText("");
    }

    public ClearTextListener(InvitationSheet invitationSheet) {
        this.holder = invitationSheet;
    }
}
