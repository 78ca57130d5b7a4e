/*
 * Click handler for a group list row that flips the row's top flag through the adapter's
 * itemTouchListener and then closes the row's swipe layout.
 */
package app.chat.ui;

import android.view.View;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Ref;
import kotlin.jvm.internal.Intrinsics;

public final class ItemClickListener implements View.OnClickListener {
    public final Ref.ObjectRef item;
    public final GroupFragment.GroupAdapter owner;
    public final GroupFragment.GroupViewHolder holder;
    @Override
    public final void onClick(View view) {
        Ref.ObjectRef zuofosan=item;
        GroupFragment.GroupAdapter group=owner;
        GroupFragment.GroupViewHolder zhelouxia=holder;

        Intrinsics.checkNotNullParameter(zuofosan, "$item");
        Intrinsics.checkNotNullParameter(group, "this$0");
        Intrinsics.checkNotNullParameter(zhelouxia, "$holder");
        // The message is read from the shared ObjectRef at click time, so it is whatever element
        // the ref holds then, not when the listener was built. A null top value fails with
        // NullPointerException when negated.
        ChatMessage chat = (ChatMessage) zuofosan.element;
        Boolean top = chat.top;
        group.itemTouchListener.onTopChange(chat, !top);
        zhelouxia.swipeLayout.close();

    }

    public ItemClickListener(Ref.ObjectRef objectRef, GroupFragment.GroupAdapter adapter,GroupFragment.GroupViewHolder groupViewHolder)  {
        this.item=objectRef;
        this.owner=adapter;
        this.holder=groupViewHolder;
    }
}
