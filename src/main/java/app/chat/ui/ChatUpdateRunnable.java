/*
 * Carries a fragment, a chat message and a flag captured at construction, and when run hands the
 * message's chatId and the flag to the fragment's setChatTop.
 */
package app.chat.ui;

import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ChatUpdateRunnable implements Runnable {
    public final GroupFragment owner;
    public final ChatMessage chat;
    public final Boolean isPro;
    @Override
    public final void run() {
        GroupFragment fragment=owner;
        ChatMessage message=chat;
        Boolean it=isPro;
        // A null message or flag fails here with NullPointerException before setChatTop is
        // reached.
        Intrinsics.checkNotNullParameter(fragment, "this$0");
        Intrinsics.checkNotNull(message);
        String chatId = message.chatId;
        Intrinsics.checkNotNullExpressionValue(chatId, "chat!!.chatId");
        Intrinsics.checkNotNull(it);
        fragment.setChatTop(chatId, it);
    }

    public ChatUpdateRunnable(GroupFragment groupFragment, ChatMessage chat, Boolean isUserPro) {
        this.owner=groupFragment;
        this.chat=chat;
        this.isPro=isUserPro;
    }
}
