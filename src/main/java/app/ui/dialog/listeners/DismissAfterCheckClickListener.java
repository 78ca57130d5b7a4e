/*
 * Dismisses the dialog on click, but first requires the SheetBean's confirmListener to be
 * non-null. If it is null, Objects.requireNonNull throws before dismiss is reached.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.ui.dialog.model.SheetBean;

import java.util.Objects;

public class DismissAfterCheckClickListener implements DialogInterface.OnClickListener {
    public final SheetBean presenter;

    public DismissAfterCheckClickListener(DialogHost host, SheetBean presenter) {
        super();
        this.presenter=presenter;
    }

    @Override
    public void onClick(DialogInterface dialog, int which) {
        Objects.requireNonNull(presenter.confirmListener);
        dialog.dismiss();
    }
}
