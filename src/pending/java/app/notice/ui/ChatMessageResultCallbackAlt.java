package app.notice.ui;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultCallbackAlt implements k.a.f.b {
    public static final ChatMessageResultCallbackAlt INSTANCE = new ChatMessageResultCallbackAlt();

    @Override
    public final void a(Object obj) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) obj;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
