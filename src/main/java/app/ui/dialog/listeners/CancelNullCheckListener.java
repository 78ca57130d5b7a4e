/*
 * On cancel, requires the SheetBean's confirmListener to be non-null, so cancelling with no
 * confirm listener makes Objects.requireNonNull throw NullPointerException.
 */
package app.ui.dialog.listeners;

import android.content.DialogInterface;

import app.ui.dialog.model.SheetBean;

import java.util.Objects;

public class CancelNullCheckListener implements DialogInterface.OnCancelListener{
    public final SheetBean presenter;

    public CancelNullCheckListener(DialogHost host, SheetBean presenter) {
        super();
        this.presenter=presenter;
    }

    @Override
    public void onCancel(DialogInterface dialog) {
        Objects.requireNonNull(presenter.confirmListener);
    }
}
