/*
 * Turns a tap on a plain text chat message into a call to the adapter listener's onMessageClick
 * with a preview of the message and its post id. Nothing happens when there is no post id.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.model.ChatMessage;

import java.util.Objects;

public final class ShareTextClickListener implements View.OnClickListener {
    public final ChatMessage msgBody;
    public final ChatMessageAdapter owner;

    public ShareTextClickListener(ChatMessage chatMessage, ChatMessageAdapter chatMessageAdapter) {
        this.msgBody = chatMessage;
        this.owner = chatMessageAdapter;
    }

    @Override
    public final void onClick(View view) {
        ChatMessage chatMessage = this.msgBody;
        ChatMessageAdapter chatMessageAdapter = this.owner;
        // chatPostId must be non-null and non-empty; otherwise the tap is ignored.
        if (chatMessage.chatPostId != null && !chatMessage.chatPostId.equals("") && chatMessage.chatPostId.length() != 0) {
            ChatMessageAdapter.ChatItemClickListener chatItemClickListener = chatMessageAdapter.listener;
            Objects.requireNonNull(chatItemClickListener);
            // The preview is the sender name, a colon and the message text: userName "u1" and text
            // "hi" give "u1:hi".
            StringBuilder sb = new StringBuilder();
            sb.append(chatMessage.userName);
            sb.append(":");
            sb.append(chatMessage.text);
            String str = chatMessage.chatPostId;
            chatItemClickListener.onMessageClick(view, 1, sb.toString(), str);
        }
    }
}
