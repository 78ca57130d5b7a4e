package app.chat.ui;

import com.seltanex.app.ui.act.ChatCreateGroupActivity;

/**
 * Result callback for group creation. The cast fails if a value of another type arrives.
 */
public final class CreateGroupCallback implements k.a.f.b {
    public static final CreateGroupCallback INSTANCE = new CreateGroupCallback();

    @Override // k.a.f.b
    public final void a(Object obj) {
        ChatCreateGroupActivity.Output output = (ChatCreateGroupActivity.Output) obj;
        int i = GroupFragment.ZERO;
    }
}
