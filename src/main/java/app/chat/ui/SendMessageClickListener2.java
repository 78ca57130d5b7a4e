/*
 * Click handler for one group row that opens that chat through the adapter's item-touch listener,
 * passing the row's message and the name shown in the row.
 */
package app.chat.ui;

import android.view.View;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref.ObjectRef;

public final class SendMessageClickListener2 implements View.OnClickListener {
    public final GroupFragment.GroupAdapter adapter;
    /**
     * Wraps the row's ChatMessage; element is read at click time, so whatever it holds then is
     * what opens.
     */
    public final ObjectRef itemRef;
    public final GroupFragment.GroupViewHolder holder;

    public SendMessageClickListener2(GroupFragment.GroupAdapter groupAdapter, ObjectRef objectRef, GroupFragment.GroupViewHolder groupViewHolder) {
        this.adapter = groupAdapter;
        this.itemRef = objectRef;
        this.holder = groupViewHolder;
    }

    @Override
    public final void onClick(View view) {
        GroupFragment.GroupAdapter groupAdapter = this.adapter;
        ObjectRef objectRef = this.itemRef;
        GroupFragment.GroupViewHolder groupViewHolder = this.holder;
        Intrinsics.checkNotNullParameter(groupAdapter, "this$0");
        Intrinsics.checkNotNullParameter(objectRef, "$item");
        Intrinsics.checkNotNullParameter(groupViewHolder, "$holder");
        // Passes the name as currently displayed in nameView, not a value stored with the message.
        groupAdapter.itemTouchListener.onChatOpen((ChatMessage) objectRef.element, groupViewHolder.nameView.getText().toString());
    }
}
