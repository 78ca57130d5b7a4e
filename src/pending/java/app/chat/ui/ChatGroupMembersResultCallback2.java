package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;

public final class ChatGroupMembersResultCallback2 implements k.a.f.b {

    public static final ChatGroupMembersResultCallback2 INSTANCE = new ChatGroupMembersResultCallback2();

    @Override
    public final void a(Object obj) {
        ChatGroupMembersActivity.Output output = (ChatGroupMembersActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    }
}
