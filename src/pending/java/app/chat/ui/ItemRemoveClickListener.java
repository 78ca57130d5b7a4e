package app.chat.ui;

import android.view.View;

public final class ItemRemoveClickListener implements View.OnClickListener {

    public final GroupMembersFragment.MembersAdapter adapter;

    public final int position;

    public final GroupMembersFragment.MemberViewHolder holder;

    public ItemRemoveClickListener(GroupMembersFragment.MembersAdapter adapter, int position,
                                   GroupMembersFragment.MemberViewHolder holder) {
        this.adapter = adapter;
        // The position is fixed when the listener is bound, so the items must not change before
        // the click, or another entry is passed.
        this.position = position;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GroupMembersFragment.MembersAdapter self = this.adapter;
        int position = this.position;
        GroupMembersFragment.MemberViewHolder holder = this.holder;
        n.q.c.j_2.e(self, "this$0");
        n.q.c.j_2.e(holder, "$holder");

        self.listener.onRemove(self.items.get(position));

        // The holder's swipe layout is acted on only after the remove listener has run.
        holder.swipeLayout.b();
    }
}
