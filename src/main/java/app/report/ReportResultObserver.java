/*
 * Ends the report flow on any emission of the submitted value, whatever that value is.
 */
package app.report;

import android.os.Bundle;

import androidx.fragment.app.DialogFragment;
import androidx.lifecycle.Observer;

public final class ReportResultObserver implements Observer {
    public final ReportDialogFragment dialog;

    @Override
    public final void onChanged(Object o) {
        DialogFragment dialog = this.dialog;
        Bundle result = new Bundle();
        result.putBoolean("RESULT_KEY", true);
        // The result is set under request key ReportDialogFragment, with RESULT_KEY true, before
        // dismissing, so a listener for that key receives it.
        androidx.fragment.app.FragmentKt.setFragmentResult(dialog, "ReportDialogFragment", result);
        dialog.dismiss();
    }

    public ReportResultObserver(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }
}
