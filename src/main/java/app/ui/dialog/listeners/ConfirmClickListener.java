/*
 * Acts only when the SheetBean has a confirmListener: the dialog is dismissed through
 * AppUtilsKt.dismissDialogs first and onConfirm runs after. With no listener, the click does
 * nothing.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

public class ConfirmClickListener implements DialogInterface.OnClickListener {

    public final SheetBean presenter;

    public ConfirmClickListener(DialogHost host, SheetBean presenter) {
        super();
        this.presenter = presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(presenter.confirmListener!=null){
            AppUtilsKt.dismissDialogs(dialog);
            presenter.confirmListener.onConfirm();
        }
    }
}
