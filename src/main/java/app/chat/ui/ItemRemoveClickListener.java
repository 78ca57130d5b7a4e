/*
 * Handles the swipe action on a group member row. The member at the position captured when the
 * listener was created is passed to the adapter's listener through onMemberClicked, and then the
 * row's swipe layout is closed.
 */
package app.chat.ui;

import android.view.View;

public final class ItemRemoveClickListener implements View.OnClickListener {

    public final GroupMembersFragment.GroupMembersAdapter adapter;

    public final int position;

    public final GroupMembersFragment.MemberViewHolder holder;

    public ItemRemoveClickListener(GroupMembersFragment.GroupMembersAdapter adapter, int position,
                                   GroupMembersFragment.MemberViewHolder holder) {
        this.adapter = adapter;
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GroupMembersFragment.GroupMembersAdapter self = this.adapter;
        int position = this.position;
        GroupMembersFragment.MemberViewHolder holder = this.holder;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(self, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(holder, "$holder");

        // The position must still fall inside members; otherwise get throws before the swipe
        // layout is closed.
        self.listener.onMemberClicked(self.members.get(position));

        holder.swipeLayout.close();
    }
}
