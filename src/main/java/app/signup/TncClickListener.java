/*
 * Opens the terms dialog when clicked, using the hosting activity's support fragment manager under
 * the tag "TncDialogFragment".
 */
package app.signup;

import android.view.View;

import androidx.fragment.app.FragmentActivity;

import e.a.a.terms.TncDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TncClickListener implements View.OnClickListener {
    public final PasswordSignupFragment fragment;

    public TncClickListener(PasswordSignupFragment passwordSignupFragment) {
        this.fragment = passwordSignupFragment;
    }

    @Override
    public final void onClick(View view) {
        PasswordSignupFragment fragment = this.fragment;
        int defaultFlag = PasswordSignupFragment.DEFAULT_FLAG;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // A detached fragment has no activity, and then no dialog is shown.
        if (activity != null) {
            new TncDialogFragment().show(activity.getSupportFragmentManager(), "TncDialogFragment");
        }
    }
}
