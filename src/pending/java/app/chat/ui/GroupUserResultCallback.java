package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

public final class GroupUserResultCallback implements k.a.f.b {
    public static final GroupUserResultCallback instance = new GroupUserResultCallback();

    @Override
    public final void a(Object obj) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) obj;
        int i = GroupNoticeFragment.index;
    }
}
