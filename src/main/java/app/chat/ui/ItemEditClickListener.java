package app.chat.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class ItemEditClickListener implements View.OnClickListener {

    public final GroupMembersFragment.GroupMembersAdapter owner;
    public final int position;
    public final GroupMembersFragment.MemberViewHolder holder;

    public ItemEditClickListener(GroupMembersFragment.GroupMembersAdapter groupMembersAdapter, int i, GroupMembersFragment.MemberViewHolder memberViewHolder) {
        owner = groupMembersAdapter;
        position = i;
        holder = memberViewHolder;
    }

    @Override
    public final void onClick(View clickedView) {
        GroupMembersFragment.GroupMembersAdapter adapter = owner;
        int position1 = position;
        GroupMembersFragment.MemberViewHolder memberViewHolder = holder;
        Intrinsics.checkNotNullParameter(adapter, "");
        Intrinsics.checkNotNullParameter(memberViewHolder, "$holder");
        adapter.listener.onMemberNamed(adapter.members.get(position1), memberViewHolder.nameView.getText().toString());
    }
}
