package app.chat.ui;

import app.social.model.CreateIMChatResult;

public final class SpawnTaskRunnable implements Runnable {

    public final EmperorChatFragment chat;
    public final CreateIMChatResult listener;

    public SpawnTaskRunnable(EmperorChatFragment chat, CreateIMChatResult listener) {
        this.chat = chat;
        this.listener = listener;
    }

    @Override
    public final void run() {
        EmperorChatFragment chat = this.chat;
        CreateIMChatResult listener = this.listener;
        EmperorChatFragment.Companion companion = EmperorChatFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(chat, "");
        new Thread(new CreateChatResultRunnable(chat, listener)).start();
    }
}
