/*
 * Handles a choice from the contact action sheet: the item position picks an email or a dial
 * intent, which the settings fragment then starts.
 */
package app.profile;

import android.content.Intent;
import android.net.Uri;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import app.ui.bottommenu.ActionSheet.CommentMenuCallback;

import kotlin.jvm.internal.Intrinsics;

public final class ContactActionListener implements CommentMenuCallback {

    public final SettingFragment fragment;

    public ContactActionListener(SettingFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onItemClick(TextView v, int position) {
        int INITIAL_VALUE = SettingFragment.INITIAL_VALUE;
        Fragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "");
        Intent intent;
        switch(position) {
            case 0 : {
                // Position 0 builds a SENDTO intent with a fixed subject and body, then wraps it
                // in a chooser so the user picks the app that sends it.
                intent = new Intent("android.intent.action.SENDTO", Uri.parse(""));
                intent.putExtra("android.intent.extra.SUBJECT", "subject");
                intent.putExtra("android.intent.extra.TEXT", "body");
                intent = Intent.createChooser(intent, "_choose");
                break;
            }
            case 1 : {
                // Position 1 opens the dialer with a number built from the parts given here,
                // without placing the call.
                intent = new Intent("android.intent.action.DIAL", Uri.fromParts("", "", (String)null));
                break;
            }
            default: {
                // Any other position starts nothing.
                return;
            }
        }
        fragment.startActivity(intent);
    }
}
