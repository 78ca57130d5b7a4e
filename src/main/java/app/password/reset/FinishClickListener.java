/*
 * Click handler for the success screen's button that finishes the activity hosting the
 * ResetPasswordSuccessFragment.
 */
package app.password.reset;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishClickListener implements View.OnClickListener {
    public final ResetPasswordSuccessFragment fragment;

    public FinishClickListener(ResetPasswordSuccessFragment resetPasswordSuccessFragment) {
        this.fragment = resetPasswordSuccessFragment;
    }

    @Override
    public final void onClick(View view) {
        ResetPasswordSuccessFragment resetPasswordSuccessFragment = this.fragment;
        int i = ResetPasswordSuccessFragment.DEFAULT_VALUE;
        Intrinsics.checkNotNullParameter(resetPasswordSuccessFragment, "this$0");
        // getActivity returns null once the fragment is detached, and the click is then ignored
        // rather than failing.
        Activity activity = resetPasswordSuccessFragment.getActivity();
        if (activity != null) {
            activity.finish();
        }
    }
}
