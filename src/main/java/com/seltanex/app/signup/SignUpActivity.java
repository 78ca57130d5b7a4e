/*
 * Opens the sign-up flow at a step chosen by a SignUpEvent. Companion.createIntent stores the
 * event under KEY_START_WITH and, for the email and email-plus-uuid events, adds KEY_EMAIL and
 * KEY_UUID. onCreate reads the event back, picks the matching fragment and passes the intent's
 * extras on as its arguments. Any other event, or none, opens EmailSignupFragment with no
 * arguments.
 */
package com.seltanex.app.signup;

import android.content.Context;
import app.signup.SignUpOtpFragment;
import app.signup.SignUpFragment;
import app.signup.SignUpEvent;
import app.signup.EmailSignupFragment;
import android.content.Intent;
import android.os.Bundle;

import androidx.fragment.app.Fragment;

import com.seltanex.app.R;
import app.activity.BaseActivity;

import java.io.Serializable;
import java.util.Objects;

import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentTransaction;

import kotlin.jvm.internal.DefaultConstructorMarker;
import kotlin.jvm.internal.Intrinsics;

public final class SignUpActivity extends BaseActivity {

    // region Companion
    public static final SignUpActivity.Companion Companion = new SignUpActivity.Companion(null);
    // endregion

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        if (savedInstanceState == null) {
            SignUpEvent startWith = null;

            Bundle extras = getIntent().getExtras();
            // Missing extras and a missing key both yield null, which falls through to the default
            // fragment.
            Serializable serializable = extras == null ? null : extras.getSerializable("KEY_START_WITH");
            // instanceof is false for null and for other Serializable types, so either case leaves
            // startWith null.
            if (serializable instanceof SignUpEvent) {
                startWith = (SignUpEvent) serializable;
            }

            Fragment fragment;
            // Example: createIntent with an EmailUuidEvent of email "e" and uuid "u" puts
            // KEY_START_WITH, KEY_EMAIL="e" and KEY_UUID="u"; here the second branch runs and
            // SignUpOtpFragment receives all three keys.
            if (startWith instanceof SignUpEvent.EmailEvent) {
                fragment = new SignUpFragment();
                fragment.setArguments(getIntent().getExtras());
            } else if (startWith instanceof SignUpEvent.EmailUuidEvent) {
                fragment = new SignUpOtpFragment();
                fragment.setArguments(getIntent().getExtras());
            } else {
                // This fragment gets no arguments, even when the intent carries extras.
                fragment = new EmailSignupFragment();
            }
            FragmentManager fm = getSupportFragmentManager();
            FragmentTransaction transaction = fm.beginTransaction();
            transaction.replace(R.id.vBaseActivityContainer, fragment);
            transaction.commit();
        }
    }

    /**
     * Builds launch intents for SignUpActivity, so callers set the same keys that onCreate reads.
     */
    public static final class Companion {
        public Companion(DefaultConstructorMarker marker) {
        }

        public final Intent createIntent(Context context, SignUpEvent startWith) {
            // Both checks throw on a null argument before any intent is built.
            Intrinsics.checkNotNullParameter(context, "context");
            Intrinsics.checkNotNullParameter(startWith, "startWith");
            Intent intent = new Intent(context, SignUpActivity.class);
            // onCreate reads this key back with getSerializable to choose the fragment.
            intent.putExtra("KEY_START_WITH", startWith);
            Bundle bundle = null;
            if (startWith instanceof SignUpEvent.EmailEvent) {
                SignUpFragment.Companion companion = SignUpFragment.Companion;
                String email = ((SignUpEvent.EmailEvent) startWith).email;
                Objects.requireNonNull(companion);
                Intrinsics.checkNotNullParameter(email, "email");
                Bundle emailBundle = new Bundle();
                bundle = emailBundle;
                emailBundle.putString("KEY_EMAIL", email);
            } else if (startWith instanceof SignUpEvent.EmailUuidEvent) {
                SignUpOtpFragment.OtpFragmentCompanion otpCompanion = SignUpOtpFragment.companion;
                SignUpEvent.EmailUuidEvent emailUuidEvent = (SignUpEvent.EmailUuidEvent) startWith;
                String email = emailUuidEvent.email;
                String uuid = emailUuidEvent.uuid;
                Objects.requireNonNull(otpCompanion);
                Intrinsics.checkNotNullParameter(email, "email");
                Intrinsics.checkNotNullParameter(uuid, "uuid");
                Bundle otpBundle = new Bundle();
                otpBundle.putString("KEY_EMAIL", email);
                otpBundle.putString("KEY_UUID", uuid);
                bundle = otpBundle;
            } else {
                // idle and other events carry no extras
                return intent;
            }
            // putExtras merges the bundle into the extras that already hold KEY_START_WITH.
            intent.putExtras(bundle);
            return intent;
        }

        /** The sign-in screen's name for createIntent. */
        public final Intent newIntent(Context context, SignUpEvent startWith) {
            return createIntent(context, startWith);
        }
    }
}
