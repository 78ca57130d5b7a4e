/*
 * Calls the SheetBean's onNegative callback and then dismisses the dialog. confirmListener is
 * dereferenced directly, so it must be non-null whenever this button is clicked.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.ui.dialog.model.SheetBean;

public class NegativeAndDismissClickListener implements DialogInterface.OnClickListener {

    public final SheetBean presenter;

    public NegativeAndDismissClickListener(DialogHost host, SheetBean presenter) {
        super();
        this.presenter=presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.confirmListener.onNegative();
        dialog.dismiss();
    }
}
