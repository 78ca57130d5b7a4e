/*
 * Click handler that dismisses the report dialog. ReportDialogFragment attaches it to the vCancel
 * text.
 */
package app.report;

import android.view.View;

import androidx.fragment.app.DialogFragment;

public final class CancelClickListener implements View.OnClickListener {
    public final ReportDialogFragment dialog;

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        dialog.dismiss();
    }

    public CancelClickListener(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }
}
