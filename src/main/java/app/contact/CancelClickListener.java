/*
 * Click handler for the contact dialog's cancel text. It dismisses the ContactUsDialogFragment
 * held in f$0, and checkNotNullParameter throws first if that reference is null.
 */
package app.contact;

import android.view.View;

import androidx.fragment.app.DialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final ContactUsDialogFragment f$0;

    @Override
    public final void onClick(View view) {
        DialogFragment dialogHost = this.f$0;
        int i = ContactUsDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(dialogHost, "this$0");
        dialogHost.dismiss();
    }

    public CancelClickListener(ContactUsDialogFragment contactUsDialogFragment) {
        this.f$0 = contactUsDialogFragment;
    }
}
