package app.chat.ui;

import android.content.DialogInterface;

/**
 * Stateless, so one shared instance serves every dialog button.
 * Every button only closes the dialog; the shared instance holds no state.
 */
public final class DismissDialogClickListener implements DialogInterface.OnClickListener {
    public static final DismissDialogClickListener INSTANCE = new DismissDialogClickListener();

    @Override
    public final void onClick(DialogInterface dialog, int which) {
        dialog.dismiss();
    }
}
