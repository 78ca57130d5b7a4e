package app.chat.adapter;

import android.view.View;

import app.notice.GroupNotice;

/**
 * Passes a tapped group notice's chat id to the adapter's listener.
 */
public final class GroupNoticeClick implements View.OnClickListener {
    public final GroupNoticeAdapter owner;
    public final GroupNotice item;

    public GroupNoticeClick(GroupNoticeAdapter groupNoticeAdapter, GroupNotice item) {
        this.owner = groupNoticeAdapter;
        this.item = item;
    }

    @Override
    public final void onClick(View view) {
        // Throws if no listener was set before the tap.
        this.owner.listener.onItemClick(view, this.item.chatId);
    }
}
