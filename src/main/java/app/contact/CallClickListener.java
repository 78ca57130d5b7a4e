/*
 * Click handler that opens the phone dialer with the contact-us number filled in. It uses an
 * ACTION_DIAL intent with a tel: URI built by Uri.fromParts. ACTION_DIAL only shows the number, so
 * the user still places the call.
 */
package app.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CallClickListener implements View.OnClickListener {
    public final ContactUsDialogFragment f$0;

    @Override
    public final void onClick(View view) {
        ContactUsDialogFragment contactUsDialogFragment = this.f$0;
        int i = ContactUsDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(contactUsDialogFragment, "this$0");
        contactUsDialogFragment.startActivity(new Intent("android.intent.action.DIAL", Uri.fromParts("tel", "+852 5555 0100", null)));
    }

    public CallClickListener(ContactUsDialogFragment contactUsDialogFragment) {
        this.f$0 = contactUsDialogFragment;
    }
}
