package app.chat.ui;

import com.seltanex.app.ui.act.ShareDialogCreateChatActivity;

public final class ShareDialogCreateChatResultCallback implements k.a.f.b {

    public static final ShareDialogCreateChatResultCallback INSTANCE = new ShareDialogCreateChatResultCallback();

    @Override
    public final void a(Object obj) {
        ShareDialogCreateChatActivity.Output output = (ShareDialogCreateChatActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    }
}
