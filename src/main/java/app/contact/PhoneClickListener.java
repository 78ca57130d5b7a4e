/*
 * Click handler for the displayed phone number that calls performClick on the vPhone label, so the
 * label's CallClickListener opens the dialer. If the fragment has no view or vPhone is missing,
 * the cast value is null and the call throws.
 */
package app.contact;

import android.view.View;
import android.widget.TextView;

import com.seltanex.app.R;

import kotlin.jvm.internal.Intrinsics;

public final class PhoneClickListener implements View.OnClickListener {
    public final ContactUsDialogFragment f$0;

    @Override
    public final void onClick(View view) {
        ContactUsDialogFragment contactUsDialogFragment = this.f$0;
        int i = ContactUsDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(contactUsDialogFragment, "this$0");
        View view2 = contactUsDialogFragment.getView();
        ((TextView) (view2 == null ? null : view2.findViewById(R.id.vPhone))).performClick();
    }

    public PhoneClickListener(ContactUsDialogFragment contactUsDialogFragment) {
        this.f$0 = contactUsDialogFragment;
    }
}
