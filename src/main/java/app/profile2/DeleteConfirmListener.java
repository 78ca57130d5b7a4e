/*
 * Positive-button handler of the delete confirmation alert. It closes the more-options dialog and
 * reports the choice as a fragment result under the request key ProfileMoreDialogFragment.
 */
package app.profile2;

import android.content.DialogInterface;
import android.os.Bundle;

import kotlin.jvm.internal.Intrinsics;
import androidx.fragment.app.FragmentKt;

public final class DeleteConfirmListener implements DialogInterface.OnClickListener {
    public final ProfileMoreDialogFragment fragment;

    public DeleteConfirmListener(ProfileMoreDialogFragment profileMoreDialogFragment) {
        this.fragment = profileMoreDialogFragment;
    }

    @Override
    public final void onClick(DialogInterface dialogInterface, int which) {
        ProfileMoreDialogFragment profileMoreDialogFragment = this.fragment;
        ProfileMoreDialogFragment.Companion companion = ProfileMoreDialogFragment.Companion;
        Intrinsics.checkNotNullParameter(profileMoreDialogFragment, "this$0");
        profileMoreDialogFragment.dismiss();
        Bundle bundle = new Bundle();
        // Copies the fragment's arguments, which include POST_POSITION_KEY when newInstance was
        // given a position, so the result carries that position. The which button index is not
        // used.
        bundle.putAll(profileMoreDialogFragment.getArguments());
        // DELETE_KEY is set after the copy, so it is true in the result even if the arguments held
        // their own value for it.
        bundle.putBoolean("DELETE_KEY", true);
        FragmentKt.setFragmentResult(profileMoreDialogFragment, "ProfileMoreDialogFragment", bundle);
    }
}
