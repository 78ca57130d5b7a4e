/*
 * On click, opens the terms dialog by showing a new TncDialogFragment through the hosting
 * activity's support fragment manager.
 */
package app.signup;

import android.view.View;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentActivity;

import e.a.a.terms.TncDialogFragment;

import kotlin.jvm.internal.Intrinsics;

public final class TncDialogClickListener implements View.OnClickListener {
    public final SignUpOtpFragment fragment;

    @Override
    public final void onClick(View view) {
        Fragment fragment = this.fragment;
        SignUpOtpFragment.OtpFragmentCompanion companion = SignUpOtpFragment.companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        FragmentActivity activity = fragment.getActivity();
        // getActivity returns null once the fragment is detached, and the tap is then ignored.
        if (activity != null) {
            // The tag lets the shown dialog be found later with findFragmentByTag.
            new TncDialogFragment().show(activity.getSupportFragmentManager(), "TncDialogFragment");
        }
    }

    public TncDialogClickListener(SignUpOtpFragment fragment) {
        this.fragment = fragment;
    }
}
