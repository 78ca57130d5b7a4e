package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

public final class GroupUserEventConsumer implements k.a.f.b {

    @Override
    public final void a(Object obj) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) obj;
        ChatGroupUserFragment.Companion companion = ChatGroupUserFragment.Companion;
    }

    /**
     * The consumer keeps no state, so this one shared instance serves every registration.
     */
    public static final GroupUserEventConsumer INSTANCE = new GroupUserEventConsumer();

}
