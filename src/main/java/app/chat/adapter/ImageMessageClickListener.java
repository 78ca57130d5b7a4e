/*
 * Forwards a tap on an image chat message to the adapter's ChatItemClickListener as a media click,
 * and only when the message carries a chat post id.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.model.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

public final class ImageMessageClickListener implements View.OnClickListener {
    public final ChatMessage msgBody;
    public final ChatMessageAdapter presenter;

    public ImageMessageClickListener(ChatMessage msgBody, ChatMessageAdapter presenter) {
        this.msgBody = msgBody;
        this.presenter = presenter;
    }

    @Override
    public final void onClick(View v) {
        ChatMessage msgBody = this.msgBody;
        ChatMessageAdapter adapter = this.presenter;
        Intrinsics.checkNotNullParameter(msgBody, "$msgBody");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        // A null or empty chatPostId ends the tap with no callback. Together, the three checks
        // only require at least one character.
        if (msgBody.chatPostId != null && !Intrinsics.areEqual(msgBody.chatPostId, "") && msgBody.chatPostId.length() != 0) {
            ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
            // This throws if the adapter has no listener, so the listener must be set before any
            // qualifying tap.
            Intrinsics.checkNotNull(callback);
            Intrinsics.checkNotNullExpressionValue(v, "ll");
            // For userName "Ann", the summary passed on is "Ann:[图片]".
            String summary = msgBody.userName + ":[图片]";
            String chatPostId = msgBody.chatPostId;
            Intrinsics.checkNotNullExpressionValue(chatPostId, "msgBody.chatPostId");
            callback.onMediaClick(v, 1, summary, chatPostId);
        }

    }
}
