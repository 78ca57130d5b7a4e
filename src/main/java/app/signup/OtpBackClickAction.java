/*
 * Serves two action bar clicks of SignUpOtpFragment, chosen by actionId: 0 performs a back press
 * on the host activity and 1 shows ContactUsDialogFragment.
 */
package app.signup;

import androidx.activity.ComponentActivity;

import app.contact.ContactUsDialogFragment;

import androidx.fragment.app.FragmentActivity;
import kotlin.Unit;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

public final class OtpBackClickAction extends Lambda implements Function0 {
    public final int actionId;
    /**
     * Must be a SignUpOtpFragment, because both branches cast it.
     */
    public final Object target;

    @Override
    public final Object invoke() {
        int i2 = this.actionId;
        if (i2 == 0) {
            ComponentActivity activity = ((SignUpOtpFragment) this.target).getActivity();
            // A fragment that is no longer attached has no activity, and then the click does
            // nothing.
            if (activity != null) {
                activity.onBackPressed();
            }
            return Unit.INSTANCE;
        } else if (i2 != 1) {
            // Any actionId other than 0 or 1 throws a NullPointerException.
            throw null;
        } else {
            FragmentActivity activity = ((SignUpOtpFragment) this.target).getActivity();
            if (activity != null) {
                new ContactUsDialogFragment().show(activity.getSupportFragmentManager(), "ContactUsDialogFragment");
            }
            return Unit.INSTANCE;
        }
    }

    public OtpBackClickAction(int i2, Object obj) {
        super(0);
        this.actionId = i2;
        this.target = obj;
    }
}
