/*
 * Opens an email composer addressed to the support mailbox, with a placeholder subject and body,
 * through a chooser so the user picks the app.
 */
package app.contact;

import android.content.Intent;
import android.net.Uri;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class EmailIntentListener implements View.OnClickListener {
    public final ContactUsDialogFragment f$0;

    @Override
    public final void onClick(View view) {
        ContactUsDialogFragment contactUsDialogFragment = this.f$0;
        int i = ContactUsDialogFragment.DEFAULT_STYLE;
        Intrinsics.checkNotNullParameter(contactUsDialogFragment, "this$0");
        try {
            // ACTION_SENDTO with a mailto: URI limits the candidates to apps that handle email
            // addresses.
            Intent intent = new Intent("android.intent.action.SENDTO");
            intent.setData(Uri.parse("mailto:support@mail.example"));
            intent.putExtra("android.intent.extra.SUBJECT", "subject");
            intent.putExtra("android.intent.extra.TEXT", "body");
            contactUsDialogFragment.startActivity(Intent.createChooser(intent, "_choose"));
        } catch (Exception e) {
            Intrinsics.stringPlus("mailto: e: ", e);
        }
    }

    public EmailIntentListener(ContactUsDialogFragment contactUsDialogFragment) {
        this.f$0 = contactUsDialogFragment;
    }
}
