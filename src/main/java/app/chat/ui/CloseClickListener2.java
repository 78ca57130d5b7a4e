/*
 * Click handler that closes the activity hosting a GroupNoticeFragment by calling finish on it.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class CloseClickListener2 implements View.OnClickListener {
    public final GroupNoticeFragment fragment;

    public CloseClickListener2(GroupNoticeFragment groupNoticeFragment) {
        this.fragment = groupNoticeFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupNoticeFragment groupNoticeFragment = this.fragment;
        int i = GroupNoticeFragment.index;
        Intrinsics.checkNotNullParameter(groupNoticeFragment, "this$0");
        Activity activity = groupNoticeFragment.getActivity();
        // checkNotNull throws when the fragment is detached and getActivity returns null, so
        // finish is only reached with a live activity.
        Intrinsics.checkNotNull(activity);
        activity.finish();
    }
}
