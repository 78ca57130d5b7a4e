/*
 * Closes the whole screen behind GroupMembersFragment by finishing its host activity when the
 * bound view is clicked, rather than removing just the fragment.
 */
package app.chat.ui;

import android.app.Activity;
import android.view.View;

public final class CloseClickListener3 implements View.OnClickListener {
    public final GroupMembersFragment fragment;

    public CloseClickListener3(GroupMembersFragment groupMembersFragment) {
        this.fragment = groupMembersFragment;
    }

    @Override
    public final void onClick(View view) {
        Activity activity = this.fragment.getActivity();
        activity.finish();
    }
}
