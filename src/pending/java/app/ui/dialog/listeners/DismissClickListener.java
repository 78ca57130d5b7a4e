/*
 * Calls dismiss on the f object given to the constructor whenever the view it listens to is
 * clicked.
 */
package app.ui.dialog.listeners;

import android.view.View;

import k.b.c.f;

public class DismissClickListener implements View.OnClickListener {

    public final f dialog;

    public DismissClickListener(DialogHost host, f dialog) {
        super();
        this.dialog=dialog;
    }

    @Override
    public void onClick(View v) {
        dialog.dismiss();
    }
}
