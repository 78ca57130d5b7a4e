/*
 * Click handler that closes the more-options dialog it was built with, whichever view was clicked.
 */
package app.profile2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CancelClickListener implements View.OnClickListener {
    public final ProfileMoreDialogFragment fragment;

    public CancelClickListener(ProfileMoreDialogFragment profileMoreDialogFragment) {
        this.fragment = profileMoreDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileMoreDialogFragment profileMoreDialogFragment = this.fragment;
        ProfileMoreDialogFragment.Companion companion = ProfileMoreDialogFragment.Companion;
        // This only checks that the held fragment is non-null. The Companion read above has no
        // effect on the outcome.
        Intrinsics.checkNotNullParameter(profileMoreDialogFragment, "this$0");
        profileMoreDialogFragment.dismiss();
    }
}
