/*
 * Shared single instance that takes the result of the user selection screen, casts it to that
 * screen's output type and does nothing further with it.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupUserActivity;
import androidx.activity.result.ActivityResultCallback;

/**
 * 选择用户 回复
 */
public final class ChatGroupUserResultCallback implements ActivityResultCallback {
    public static final ChatGroupUserResultCallback INSTANCE = new ChatGroupUserResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) o;
        int i = GroupFragment.ZERO;
    }
}
