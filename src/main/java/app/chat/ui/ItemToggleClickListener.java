/*
 * Swipe-menu action for a GroupFragment row. It reports the row's message to the adapter's
 * itemTouchListener with the inverse of the message's top flag, then closes the row's swipe
 * layout.
 */
package app.chat.ui;

import android.view.View;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Ref;

public final class ItemToggleClickListener implements View.OnClickListener {
    public final GroupFragment.GroupAdapter adapter;
    public final Ref.ObjectRef<ChatMessage> item;
    public final GroupFragment.GroupViewHolder holder;

    public ItemToggleClickListener(Ref.ObjectRef<ChatMessage> objectRef, GroupFragment.GroupAdapter groupAdapter, GroupFragment.GroupViewHolder groupViewHolder) {
        this.item = objectRef;
        this.adapter = groupAdapter;
        this.holder = groupViewHolder;
    }

    @Override // android.view.View.OnClickListener
    public final void onClick(View view) {
        // item.element is read at click time, so the message currently held in the ref is used,
        // not the one present at binding.
        ChatMessage message = this.item.element;
        // top is a boxed Boolean, and unboxing it for !checked throws NullPointerException if it
        // is null.
        Boolean checked = message.top;
        this.adapter.itemTouchListener.onMenuRight(message, !checked);
        this.holder.swipeLayout.close();
    }
}
