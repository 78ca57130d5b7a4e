/*
 * Click handler that opens a TncDialogFragment over the activity hosting a
 * ResetPasswordConfirmFragment.
 */
package app.password.reset;

import android.view.View;

import e.a.a.terms.TncDialogFragment;

import androidx.fragment.app.FragmentActivity;

import kotlin.jvm.internal.Intrinsics;

public final class TermsLinkClickListener implements View.OnClickListener {
    public final ResetPasswordConfirmFragment fragment;

    public TermsLinkClickListener(ResetPasswordConfirmFragment resetPasswordConfirmFragment) {
        this.fragment = resetPasswordConfirmFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordConfirmFragment resetPasswordConfirmFragment = this.fragment;
        int i = ResetPasswordConfirmFragment.zero;
        Intrinsics.checkNotNullParameter(resetPasswordConfirmFragment, "this$0");
        FragmentActivity activity = resetPasswordConfirmFragment.getActivity();
        // A detached fragment has no activity, and the click is then ignored.
        if (activity != null) {
            // A new dialog is created on each click and added through the support fragment manager
            // under the tag "TncDialogFragment", the name it can later be found by.
            new TncDialogFragment().show(activity.getSupportFragmentManager(), "TncDialogFragment");
        }
    }
}
