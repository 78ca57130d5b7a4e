/*
 * Dismisses the language dialog it was built with when tapped. The dialog attaches it to its rest
 * container, so a tap there closes the dialog without changing the language.
 */
package app.language;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class RestContainerClickListener implements View.OnClickListener {
    public final LanguageDialogFragment dialog;

    public RestContainerClickListener(LanguageDialogFragment languageDialogFragment) {
        this.dialog = languageDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        DialogFragment dialog = this.dialog;
        Intrinsics.checkNotNullParameter(dialog, "this$0");
        dialog.dismiss();
    }
}
