/*
 * Reacts to sign-up states posted while the one-time-code step is shown. A Conflict goes back one
 * screen, Unauthorized restarts at a new SignUpFragment, and ErrorMessage ends the activity with a
 * result asking for the sign-in page. Null content and any other state do nothing.
 */
package app.signup;

import android.app.Activity;
import android.content.Intent;

import androidx.activity.ComponentActivity;
import androidx.lifecycle.Observer;

import app.base.Event;
import e.a.a.signup.validation.SignUpErrorState;

import kotlin.jvm.internal.Intrinsics;

import java.util.Objects;

public final class SignUpNavigationObserver implements Observer {
    public final SignUpOtpFragment fragment;

    public SignUpNavigationObserver(SignUpOtpFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object obj) {
        SignUpOtpFragment fragment = this.fragment;
        Event event = (Event) obj;
        SignUpOtpFragment.Companion companion = SignUpOtpFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        SignUpErrorState signUpErrorState = (SignUpErrorState) event.getContentIfNotHandled();
        if (!(signUpErrorState instanceof SignUpErrorState.Conflict)) {
            if (signUpErrorState instanceof SignUpErrorState.Unauthorized) {
                Objects.requireNonNull(SignUpFragment.Companion);
                fragment.showFragment(new SignUpFragment());
            } else if (signUpErrorState instanceof SignUpErrorState.ErrorMessage) {
                // The activity returns RESULT_OK (-1) with KEY_START_SIGNIN_PAGE set to true, so
                // the activity that started it can open sign-in.
                Intent intent = new Intent();
                intent.putExtra("KEY_START_SIGNIN_PAGE", true);
                Activity activity = fragment.getActivity();
                if (activity != null) {
                    activity.setResult(-1, intent);
                }
                // The result is set before finish, because a result set after finish is not
                // delivered to the caller.
                Activity activity2 = fragment.getActivity();
                if (activity2 != null) {
                    activity2.finish();
                }
            }
        } else {
            // Back navigation is skipped when the fragment is detached and has no activity.
            ComponentActivity activity = fragment.getActivity();
            if (activity != null) {
                activity.onBackPressed();
            }
        }
    }
}
