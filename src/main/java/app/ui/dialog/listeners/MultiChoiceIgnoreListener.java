package app.ui.dialog.listeners;

import android.content.DialogInterface;

/**
 * Receives multi-choice item toggles and discards them, so checking or unchecking an item triggers
 * no action.
 */
public class MultiChoiceIgnoreListener implements DialogInterface.OnMultiChoiceClickListener{

    public MultiChoiceIgnoreListener(DialogHost host) {
    }

    @Override
    public void onClick(DialogInterface dialog, int which, boolean isChecked) {
        //NOOP
    }
}
