/*
 * Left swipe-menu action for a GroupFragment row: it sends "left " plus the holder's adapter
 * position to itemTouchListener.onSearch, then closes the swipe layout.
 */
package app.chat.ui;

import android.view.View;

import kotlin.jvm.internal.Intrinsics;

public final class LeftClickListener2 implements View.OnClickListener {
    public final GroupFragment.GroupAdapter adapter;
    public final GroupFragment.GroupViewHolder holder;

    public LeftClickListener2(GroupFragment.GroupAdapter groupAdapter, GroupFragment.GroupViewHolder groupViewHolder) {
        this.adapter = groupAdapter;
        this.holder = groupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // The position is read at click time, so row 3 sends "left 3"; it is -1
        // (RecyclerView.NO_POSITION) while the item is being removed.
        this.adapter.itemTouchListener.onSearch(Intrinsics.stringPlus("left ", this.holder.getAdapterPosition()));
        this.holder.swipeLayout.close();
    }
}
