/*
 * Handles a dialog button click by checking the listeners held on a SheetBean. When neither a
 * choice nor a confirm listener is set, it dismisses the dialog through AppUtilsKt.dismissDialogs.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.base.AppUtilsKt;
import app.ui.dialog.model.SheetBean;

import java.util.Objects;

public class ActionCheckClickListener implements DialogInterface.OnClickListener {

    /**
     * The SheetBean whose choiceListener and confirmListener fields decide what a click does.
     */
    public final SheetBean presenter;


    public ActionCheckClickListener(DialogHost host, SheetBean presenter) {
        this.presenter=presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        if(presenter.choiceListener!=null) {
            Objects.requireNonNull(presenter);
            throw null;
        } else if(presenter.confirmListener==null){
            AppUtilsKt.dismissDialogs(dialog);
        }
    }
}
