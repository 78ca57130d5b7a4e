package app.chat.ui;

import com.seltanex.app.ui.act.ChatMessageActivity;

/**
 * Shared stateless instance used as the chat message screen's result callback.
 */
public final class ChatMessageEventHandler implements k.a.f.b {
    public static final ChatMessageEventHandler instance = new ChatMessageEventHandler();

    @Override
    public final void a(Object obj) {
        ChatMessageActivity.Output it = (ChatMessageActivity.Output) obj;
        int i = GroupFragment.ZERO;
    }
}
