/*
 * Handles a click on a swipeable group row. It passes the row's chat to the adapter's
 * itemTouchListener.onItemDelete, then closes the row's swipe layout.
 */
package app.chat.ui;

import android.view.View;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class GroupItemClickListener implements View.OnClickListener {
    public final GroupFragment.GroupAdapter owner;
    /**
     * A mutable reference shared with the code that created it. The chat passed on is whatever the
     * element holds at click time, not at bind time.
     */
    public final Ref.ObjectRef<ChatMessage> item;
    public final GroupFragment.GroupViewHolder holder;

    public GroupItemClickListener(GroupFragment.GroupAdapter owner, Ref.ObjectRef<ChatMessage> item,GroupFragment.GroupViewHolder holder) {
        this.owner = owner;
        this.item = item;
        this.holder = holder;
    }

    @Override
    public final void onClick(View view) {
        GroupFragment.GroupAdapter thisOwner = this.owner;
        Ref.ObjectRef mutableChat = this.item;
        GroupFragment.GroupViewHolder mutableHolder = this.holder;
        Intrinsics.checkNotNullParameter(thisOwner, "this$0");
        Intrinsics.checkNotNullParameter(mutableChat, "$item");
        Intrinsics.checkNotNullParameter(mutableHolder, "$holder");
        // The delete callback runs first; the swipe layout is closed afterwards so the row returns
        // to its resting position.
        thisOwner.itemTouchListener.onItemDelete((ChatMessage) mutableChat.element);
        mutableHolder.swipeLayout.close();
    }
}
