/*
 * Finishes the activity that hosts a GroupManagementFragment when the bound view is clicked.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class FinishActivityClickListener implements View.OnClickListener {
    public final GroupManagementFragment fragment;

    @Override
    public final void onClick(View view) {
        GroupManagementFragment fragment = this.fragment;
        GroupManagementFragment.Companion companion = GroupManagementFragment.Companion;
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        // The fragment must still be attached. A null activity fails checkNotNull, and the click
        // throws rather than closing the screen.
        Activity activity = fragment.getActivity();
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }

    public FinishActivityClickListener(GroupManagementFragment groupManagementFragment) {
        this.fragment = groupManagementFragment;
    }
}
