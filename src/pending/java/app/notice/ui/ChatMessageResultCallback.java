package app.notice.ui;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultCallback implements k.a.f.b {
    public static final ChatMessageResultCallback INSTANCE = new ChatMessageResultCallback();

    @Override
    public final void a(Object obj) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) obj;
        ProfileFragment.Companion companion = ProfileFragment.Companion;
    }
}
