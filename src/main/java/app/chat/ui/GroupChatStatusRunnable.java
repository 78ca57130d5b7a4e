/*
 * Deferred task that calls GroupFragment.setChatTop with a chat's id and a boolean flag when it
 * runs.
 */
package app.chat.ui;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

public final class GroupChatStatusRunnable implements Runnable {
    public final GroupFragment owner;
    public final ChatMessage chat;
    /**
     * Boxed Boolean that must be non-null by the time run executes.
     */
    public final Boolean enabled;

    public GroupChatStatusRunnable(GroupFragment owner, ChatMessage chat, Boolean enabled) {
        this.owner = owner;
        this.chat = chat;
        this.enabled = enabled;
    }

    @Override
    public final void run() {
        GroupFragment thatOwner = this.owner;
        ChatMessage thatChat = this.chat;
        Boolean thatEnabled = this.enabled;
        Intrinsics.checkNotNullParameter(thatOwner, "this$0");
        // The null checks run inside run(), not in the constructor. A null chat, chatId or flag
        // therefore throws only when the task executes.
        Intrinsics.checkNotNull(thatChat);
        String chatId = thatChat.chatId;
        Intrinsics.checkNotNullExpressionValue(chatId, "chat!!.chatId");
        Intrinsics.checkNotNull(thatEnabled);
        thatOwner.setChatTop(chatId, ((boolean) thatEnabled));
    }
}
