package app.report;

import android.os.Bundle;

import k.n.b.DialogFragment;
import k.p.Observer;

public final class ReportResultObserver implements Observer {
    public final ReportDialogFragment dialog;

    @Override
    public final void onChanged(Object o) {
        DialogFragment dialog = this.dialog;
        // Any emission counts as success. The value is ignored and RESULT_KEY is always true.
        Bundle result = new Bundle();
        result.putBoolean("RESULT_KEY", true);
        k.i.b.f.M(dialog, "ReportDialogFragment", result);
        // The result is set before dismissal.
        dialog.dismiss();
    }

    public ReportResultObserver(ReportDialogFragment dialog) {
        this.dialog = dialog;
    }
}
