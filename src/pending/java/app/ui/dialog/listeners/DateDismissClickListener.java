/*
 * Handles a view click by requiring a non-null SheetBean and then calling dismiss on the f object
 * it was built with.
 */
package app.ui.dialog.listeners;

import android.view.View;

import app.ui.datepicker.DatePickerView;
import app.ui.dialog.model.SheetBean;

import k.b.c.f;

import java.util.Objects;

public class DateDismissClickListener implements View.OnClickListener {

    public final SheetBean presenter;
    public final DatePickerView dateSelector;
    public final f dialog;

    public DateDismissClickListener(DialogHost host, SheetBean presenter, DatePickerView dateSelector, f dialog) {
        super();
        this.presenter=presenter;
        this.dateSelector=dateSelector;
        this.dialog=dialog;
    }


    @Override
    public void onClick(View v) {
        // Throws NullPointerException if the listener was built with a null presenter, so the
        // dismiss call below is never reached in that case.
        Objects.requireNonNull(presenter);
        dialog.dismiss();
    }
}
