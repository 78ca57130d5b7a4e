/*
 * Click handler that dismisses the report dialog. ReportDialogFragment attaches it to the
 * vRestContainer layout, so taps there close the dialog.
 */
package app.report;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class CloseClickListener implements View.OnClickListener {
    public final ReportDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }

    public CloseClickListener(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }
}
