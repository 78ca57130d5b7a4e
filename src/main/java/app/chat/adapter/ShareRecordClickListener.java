/*
 * Turns a tap on a chat message that shares a record into a call to the adapter listener's
 * onMessageClick. The call carries a text preview of the message and the message's post id, and
 * nothing happens when there is no post id.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.model.ChatMessage;

import com.amplifyframework.datastore.generated.model.JSONShareRecordBean;

import java.util.Objects;

public final class ShareRecordClickListener implements View.OnClickListener {
    public final ChatMessage msgBody;
    public final ChatMessageAdapter owner;
    public final JSONShareRecordBean shareBean;

    public ShareRecordClickListener(ChatMessage chatMessage, ChatMessageAdapter chatMessageAdapter, JSONShareRecordBean shareRecordBean) {
        this.msgBody = chatMessage;
        this.owner = chatMessageAdapter;
        this.shareBean = shareRecordBean;
    }

    @Override
    public final void onClick(View view) {
        ChatMessage chatMessage = this.msgBody;
        ChatMessageAdapter chatMessageAdapter = this.owner;
        JSONShareRecordBean shareRecordBean = this.shareBean;
        // chatPostId must be non-null and non-empty; otherwise the tap is ignored.
        if (chatMessage.chatPostId != null && !chatMessage.chatPostId.equals("") && chatMessage.chatPostId.length() != 0) {
            ChatMessageAdapter.ChatItemClickListener chatItemClickListener = chatMessageAdapter.listener;
            // The listener is read at tap time; if it is null, requireNonNull throws
            // NullPointerException.
            Objects.requireNonNull(chatItemClickListener);
            // The preview is the sender name, a colon, a bracketed tag and the record name:
            // userName "u1" and record "r1" give "u1:[食评]r1".
            StringBuilder sb = new StringBuilder();
            sb.append(chatMessage.userName);
            sb.append(":[食评]");
            sb.append(shareRecordBean.getRecordName());
            String str = chatMessage.chatPostId;
            chatItemClickListener.onMessageClick(view, 1, sb.toString(), str);
        }
    }
}
