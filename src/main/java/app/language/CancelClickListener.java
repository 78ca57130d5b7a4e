/*
 * Closes the language dialog when its cancel text is tapped, with no change to the saved language.
 * It dismisses only the dialog it was built with.
 */
package app.language;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final LanguageDialogFragment dialog;

    public CancelClickListener(LanguageDialogFragment languageDialogFragment) {
        this.dialog = languageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
