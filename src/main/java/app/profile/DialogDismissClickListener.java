/*
 * Dismisses the given image source dialog when the view it is attached to is tapped.
 */
package app.profile;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class DialogDismissClickListener implements View.OnClickListener {
    /**
     * Set once in the constructor; the click handler acts only on this dialog.
     */
    public final ImageSourceDialogFragment dialog;

    @Override
    public final void onClick(View it) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }

    public DialogDismissClickListener(final ImageSourceDialogFragment dialog) {
        this.dialog = dialog;
    }

}
