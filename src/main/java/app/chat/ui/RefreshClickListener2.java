/*
 * Calls Follow() on GroupMembersFragment's view model each time the bound view is clicked; the
 * clicked view is not used.
 */
package app.chat.ui;

import android.view.View;

public final class RefreshClickListener2 implements View.OnClickListener {
    public final GroupMembersFragment fragment;

    public RefreshClickListener2(GroupMembersFragment groupMembersFragment) {
        this.fragment = groupMembersFragment;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        this.fragment.getViewModel().Follow();
    }
}
