/*
 * Click handler that dismisses the popup dialog held in the owning chat fragment's inputPanel
 * field.
 */
package app.chat.ui;

import android.view.View;

import app.ui.dialog.AnchorPopupDialog;

import kotlin.jvm.internal.Intrinsics;

public final class DismissClickListener implements View.OnClickListener {
    public final ChatMessageFragment owner;

    @Override
    public final void onClick(View view) {
        ChatMessageFragment fragment = this.owner;
        AnchorPopupDialog dialog = fragment.inputPanel;
        // If inputPanel is null when the click arrives, checkNotNull throws and nothing is
        // dismissed.
        Intrinsics.checkNotNull(dialog);
        dialog.dismiss();
    }

    public DismissClickListener(ChatMessageFragment owner) {

        this.owner = owner;
    }
}
