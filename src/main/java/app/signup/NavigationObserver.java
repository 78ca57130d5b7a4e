/*
 * Moves the user on from the password step when the view model posts a sign-up state. A Conflict
 * goes back one screen and a Timeout opens a new SignUpOtpFragment through the owning fragment.
 * Other states, and an Event whose content is null, are ignored.
 */
package app.signup;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import app.base.Event;
import e.a.a.signup.validation.SignUpErrorState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class NavigationObserver implements Observer {
    public final PasswordSignupFragment owner;

    public NavigationObserver(PasswordSignupFragment passwordSignupFragment) {
        this.owner = passwordSignupFragment;
    }

    @Override
    public final void onChanged(Object obj) {
        PasswordSignupFragment owner = this.owner;
        Event event = (Event) obj;
        int defaultFlag = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        SignUpErrorState signUpErrorState = (SignUpErrorState) event.getContentIfNotHandled();
        if (!(signUpErrorState instanceof SignUpErrorState.Conflict)) {
            if (signUpErrorState instanceof SignUpErrorState.Timeout) {
                Objects.requireNonNull(SignUpOtpFragment.Companion);
                owner.showFragment(new SignUpOtpFragment());
            }
        } else {
            // getActivity is null once the fragment is detached, and the back press is then
            // skipped.
            ComponentActivity activity = owner.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
