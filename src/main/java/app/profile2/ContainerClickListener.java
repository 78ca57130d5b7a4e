/*
 * Click handler for the dialog's background container. Like the cancel button's listener, it
 * ignores the clicked view and dismisses the fragment it holds, so tapping the container closes
 * the dialog.
 */
package app.profile2;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ContainerClickListener implements View.OnClickListener {
    public final ProfileMoreDialogFragment fragment;

    public ContainerClickListener(ProfileMoreDialogFragment profileMoreDialogFragment) {
        this.fragment = profileMoreDialogFragment;
    }

    @Override
    public final void onClick(View view) {
        ProfileMoreDialogFragment profileMoreDialogFragment = this.fragment;
        ProfileMoreDialogFragment.Companion companion = ProfileMoreDialogFragment.Companion;
        // Only a null check, followed by the dismissal.
        Intrinsics.checkNotNullParameter(profileMoreDialogFragment, "this$0");
        profileMoreDialogFragment.dismiss();
    }
}
