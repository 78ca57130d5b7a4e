/*
 * Handles a negative click only when the SheetBean has a confirmListener: the dialog is dismissed
 * via AppUtilsKt.dismissDialogs before onNegative runs. With no listener, the click is ignored.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

import java.util.Objects;

public class NegativeClickListener implements DialogInterface.OnClickListener {

    public final SheetBean presenter;

    public NegativeClickListener(DialogHost host, SheetBean presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(presenter.confirmListener!=null) {
            AppUtilsKt.dismissDialogs(dialog);
            presenter.confirmListener.onNegative();
            Objects.requireNonNull(presenter);
            Objects.requireNonNull(presenter.confirmListener);
        }
    }
}
