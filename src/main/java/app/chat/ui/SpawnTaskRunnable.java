/*
 * Runnable that, when run, starts another thread running SaveChatMessageRunnable with the stored
 * ChatCreateGroupFragment and CreateIMChatResult.
 */
package app.chat.ui;

import app.social.model.CreateIMChatResult;

public final class SpawnTaskRunnable implements Runnable {

    public final ChatCreateGroupFragment chat;
    public final CreateIMChatResult listener;

    public SpawnTaskRunnable(ChatCreateGroupFragment chat, CreateIMChatResult listener) {
        this.chat = chat;
        this.listener = listener;
    }

    @Override
    public final void run() {
        ChatCreateGroupFragment chat = this.chat;
        CreateIMChatResult listener = this.listener;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chat, "");
        // The save work runs on a new thread of its own, so run() returns without waiting for it.
        new Thread(new SaveChatMessageRunnable(chat, listener)).start();
    }
}
