/*
 * Handles the action bar clicks of EmailSignupFragment. invoke chooses its action from the mode
 * fixed at construction and returns Unit, matching the Function0 callbacks that the action bar
 * components take.
 */
package app.signup;

import androidx.activity.ComponentActivity;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import app.contact.ContactUsDialogFragment;

import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

// Mode 0 goes back, mode 1 opens the contact dialog.
public final class EmailActionClickHandler extends Lambda implements Function0 {
    /**
     * Stored as Object but cast to EmailSignupFragment in both branches, so a fragment of another
     * type fails with ClassCastException when clicked.
     */
    public final Object fragment;
    public final int mode;

    @Override
    public final Object invoke() {
        int currentMode = this.mode;
        if (currentMode != 0) {
            if (currentMode != 1) {
                // Only modes 0 and 1 are handled; any other mode ends here with a
                // NullPointerException.
                throw null;
            } else {
                FragmentActivity activity = ((EmailSignupFragment)fragment).getActivity();
                // getActivity returns null once the fragment is detached; in that case the click
                // does nothing but still returns Unit.
                if (activity != null) {
                    FragmentManager fragmentManager = activity.getSupportFragmentManager();
                    ContactUsDialogFragment contactUsDialogFragment = new ContactUsDialogFragment();
                    contactUsDialogFragment.show(fragmentManager, "ContactUsDialogFragment");
                }

                return Unit.INSTANCE;
            }
        } else {
            ComponentActivity activity = ((EmailSignupFragment)fragment).getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        }
    }


    public EmailActionClickHandler(int mode, Object fragment) {
        super(0);
        this.mode = mode;
        this.fragment = fragment;
    }
}
