/*
 * Runs the SheetBean's onConfirm callback and then dismisses the dialog. confirmListener is
 * dereferenced directly, so it must be non-null whenever this button is clicked.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.ui.dialog.model.SheetBean;

public class ConfirmAndDismissClickListener implements DialogInterface.OnClickListener {

    public final SheetBean presenter;

    public ConfirmAndDismissClickListener(DialogHost host, SheetBean presenter) {
        super();
        this.presenter=presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        presenter.confirmListener.onConfirm();
        dialog.dismiss();
    }
}
