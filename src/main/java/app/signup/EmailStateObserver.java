/*
 * Moves the email screen on when the view model publishes a sign-up state event. A Conflict state
 * goes back through the host activity. An Offline state shows a new PasswordSignupFragment through
 * showFragment. Null content and any other state are ignored.
 */
package app.signup;

import androidx.activity.ComponentActivity;

import app.base.Event;
import e.a.a.signup.validation.SignUpErrorState;

import androidx.lifecycle.Observer;

import kotlin.jvm.internal.Intrinsics;

public final class EmailStateObserver implements Observer<Event<? extends SignUpErrorState>> {
    public final EmailSignupFragment fragment;

    @Override
    public final void onChanged(Event<? extends SignUpErrorState> eventData) {
        EmailSignupFragment fragment = this.fragment;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignUpErrorState errorState = eventData.getContentIfNotHandled();

        if (errorState instanceof SignUpErrorState.Conflict) {
            ComponentActivity activity = fragment.getActivity();
            // If the fragment is detached, there is no activity and the Conflict state has no
            // effect.
            if (activity != null) {
                activity.onBackPressed();
            }
        } else if (errorState instanceof SignUpErrorState.Offline) {
            fragment.showFragment(new PasswordSignupFragment());

        }
    }

    public EmailStateObserver(EmailSignupFragment fragment) {
        this.fragment = fragment;
    }
}
