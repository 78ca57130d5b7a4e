/*
 * Click handler for a swipe action on a member row in GroupMembersFragment. It reports the row's
 * position as text to the adapter's listener and then closes that row's swipe layout.
 */
package app.chat.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LeftClickListener implements View.OnClickListener {
    /**
     * The adapter supplies the listener, and the holder supplies both the position and the swipe
     * layout.
     */
    public final GroupMembersFragment.GroupMembersAdapter adapter;
    public final GroupMembersFragment.MemberViewHolder holder;

    public LeftClickListener(GroupMembersFragment.GroupMembersAdapter groupMembersAdapter, GroupMembersFragment.MemberViewHolder memberViewHolder) {
        this.adapter = groupMembersAdapter;
        this.holder = memberViewHolder;
    }

    /**
     * The listener gets a message built from "left " and the holder's f() value before
     * swipeLayout.close() is called.
     */
    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        GroupMembersFragment.GroupMembersAdapter groupMembersAdapter = this.adapter;
        GroupMembersFragment.MemberViewHolder memberViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(groupMembersAdapter, "this$0");
        Intrinsics.checkNotNullParameter(memberViewHolder, "$holder");
        // For a row at adapter position 3 the text is "left 3". While a layout is pending,
        // getAdapterPosition can return RecyclerView.NO_POSITION, which gives "left -1".
        groupMembersAdapter.listener.onQueryChanged(Intrinsics.stringPlus("left ", Integer.valueOf(memberViewHolder.getAdapterPosition())));
        memberViewHolder.swipeLayout.close();
    }
}
