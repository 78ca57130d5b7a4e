/*
 * Shows a group's member list: each non-empty list updates the fragment's retryCount, the count
 * label and the group RecyclerView's adapter.
 */
package app.chat.ui;

import android.view.View;
import android.widget.TextView;

import androidx.lifecycle.Observer;
import androidx.recyclerview.widget.RecyclerView;

import app.chat.adapter.ChatGroupAdapter;
import app.chat.entity.ChatGroupEntity;

import com.seltanex.app.R;

import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class GroupCountObserver implements Observer {
    public final ChatGroupMessageFragment owner;

    @Override
    public final void onChanged(Object obj) {
        ChatGroupMessageFragment owner = this.owner;
        List<ChatGroupEntity> list = (List) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // An empty list changes nothing, so the label and the adapter keep showing the previous
        // list.
        if (list.size() != 0) {
            // The size is stored on the fragment before the label reads it. For 3 entries the
            // label shows 3 followed by a fixed suffix. This step needs the fragment's view.
            owner.retryCount = list.size();
            ChatGroupEntity firstGroup = (ChatGroupEntity) list.get(0);
            View view = owner.getView();
            ((TextView) (view == null ? null : view.findViewById(R.id.tvNum))).setText(owner.retryCount + "\u4eba");
            View view2 = owner.getView();
            RecyclerView.Adapter matchedAdapter = null;
            RecyclerView recyclerView = (RecyclerView) (view2 == null ? null : view2.findViewById(R.id.rvGroup));
            RecyclerView.Adapter adapter = recyclerView == null ? null : recyclerView.getAdapter();
            // Only a ChatGroupAdapter receives the list; a missing RecyclerView or another adapter
            // type ends the update after the label is set.
            if (adapter instanceof ChatGroupAdapter) {
                matchedAdapter = adapter;
            }
            ChatGroupAdapter chatGroupAdapter = (ChatGroupAdapter) matchedAdapter;
            if (chatGroupAdapter == null) {
                return;
            }
            chatGroupAdapter.submitList((List) list);
        }
    }

    public GroupCountObserver(ChatGroupMessageFragment owner) {
        this.owner = owner;
    }
}
