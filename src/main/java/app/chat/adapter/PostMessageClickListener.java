/*
 * Forwards a tap on a shared-post chat message to the adapter's ChatItemClickListener as a media
 * click. The summary is built from the sender name and the post text held in a Ref.
 */
package app.chat.adapter;

import android.view.View;

import app.chat.model.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class PostMessageClickListener implements View.OnClickListener {
    public final ChatMessage msgBody;
    public final ChatMessageAdapter presenter;
    /**
     * The text is read from this ref only at tap time, so a caller holding the ref can change it
     * afterwards.
     */
    public final Ref.ObjectRef message;

    public PostMessageClickListener(ChatMessage msgBody, ChatMessageAdapter presenter, Ref.ObjectRef message) {
        this.msgBody = msgBody;
        this.presenter = presenter;
        this.message = message;
    }

    /** The element itself (Kotlin callers pass the bound value, not a ref). */
    public PostMessageClickListener(ChatMessage msgBody, ChatMessageAdapter presenter, Object element) {
        // Wraps a plain value in a fresh ref, so both constructors leave the same fields.
        this(msgBody, presenter, new Ref.ObjectRef());
        this.message.element = element;
    }

    @Override
    public final void onClick(View v) {
        ChatMessage msgBody = this.msgBody;
        ChatMessageAdapter adapter = this.presenter;
        Ref.ObjectRef message = this.message;
        Intrinsics.checkNotNullParameter(msgBody, "$msgBody");
        Intrinsics.checkNotNullParameter(adapter, "this$0");
        Intrinsics.checkNotNullParameter(message, "$message");
        // Nothing happens unless chatPostId has at least one character.
        if (msgBody.chatPostId != null && !Intrinsics.areEqual(msgBody.chatPostId, "") && msgBody.chatPostId.length() != 0) {
            ChatMessageAdapter.ChatItemClickListener callback = adapter.listener;
            Intrinsics.checkNotNull(callback);
            Intrinsics.checkNotNullExpressionValue(v, "ll");
            String userName = msgBody.userName;
            // The element must be a String or null. Any other type throws ClassCastException here.
            String postText = (String) message.element;
            String chatPostId = msgBody.chatPostId;
            Intrinsics.checkNotNullExpressionValue(chatPostId, "msgBody.chatPostId");
            // For userName "Ann" and text "hi", the summary is "Ann:[帖子]hi".
            callback.onMediaClick(v, 1, userName + ":[帖子]" + postText, chatPostId);
        }

    }
}
