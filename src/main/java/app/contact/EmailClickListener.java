/*
 * Click handler for the displayed email address that calls performClick on the vEmail label, so
 * the label's listener does the actual work. If the fragment has no view or vEmail is missing, the
 * cast value is null and the call throws.
 */
package app.contact;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class EmailClickListener implements View.OnClickListener {
    public final ContactUsDialogFragment f$0;

    @Override
    public final void onClick(View view) {
        ContactUsDialogFragment contactUsDialogFragment = this.f$0;
        int i = ContactUsDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(contactUsDialogFragment, "this$0");
        View view2 = contactUsDialogFragment.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.vEmail))).performClick();
    }

    public EmailClickListener(ContactUsDialogFragment contactUsDialogFragment) {
        this.f$0 = contactUsDialogFragment;
    }
}
