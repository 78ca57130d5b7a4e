/*
 * Shared dialog button handler that only dismisses the dialog, whatever button index it receives.
 */
package app.chat.ui;

import android.content.DialogInterface;

public final class DismissClickListener2 implements DialogInterface.OnClickListener {
    /**
     * A single instance can serve every dialog because the handler keeps no state.
     */
    public static final DismissClickListener2 INSTANCE = new DismissClickListener2();

    @Override // android.content.DialogInterface.OnClickListener
    public final void onClick(DialogInterface dialogInterface, int i) {
        CreatePostFragment.Companion companion = CreatePostFragment.Companion;
        dialogInterface.dismiss();
    }
}
