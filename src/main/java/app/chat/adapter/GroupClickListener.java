/*
 * Forwards a tap on a shared-group message to the owning ChatMessageAdapter's listener. It passes
 * along the tapped view and the group bean captured at construction.
 */
package app.chat.adapter;

import android.view.View;

import com.amplifyframework.datastore.generated.model.JSONShareGroupBean;

import java.util.Objects;

public final class GroupClickListener implements View.OnClickListener {
    public final JSONShareGroupBean group;
    public final ChatMessageAdapter owner;

    public GroupClickListener(ChatMessageAdapter chatMessageAdapter, JSONShareGroupBean shareGroupBean) {
        this.owner = chatMessageAdapter;
        this.group = shareGroupBean;
    }

    @Override
    public final void onClick(View view) {
        ChatMessageAdapter chatMessageAdapter = this.owner;
        JSONShareGroupBean shareGroupBean = this.group;
        // The listener is read at tap time, so it may be set after this object is made. If it is
        // still null, requireNonNull throws NullPointerException.
        ChatMessageAdapter.ChatItemClickListener chatItemClickListener = chatMessageAdapter.listener;
        Objects.requireNonNull(chatItemClickListener);
        chatItemClickListener.onShareGroupClick(view, shareGroupBean);
    }
}
