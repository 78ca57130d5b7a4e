/*
 * Closes the dialog whose button was clicked; a single shared instance serves every dialog because
 * the class holds no state.
 */
package app.activity;

import android.content.DialogInterface;

public final class DismissDialogListener implements DialogInterface.OnClickListener {
    public static final DismissDialogListener instance = new DismissDialogListener();

    @Override
    public final void onClick(DialogInterface dialogInterface, int i) {
        int flags = BaseActivity.DEFAULT_FLAGS;
        dialogInterface.dismiss();
    }
}
