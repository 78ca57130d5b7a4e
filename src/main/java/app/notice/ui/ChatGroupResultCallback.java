package app.notice.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatGroupUserActivity;

/**
 * One shared instance serves every registration. The cast throws ClassCastException unless the
 * result is a ChatGroupUserActivity.Output.
 */
public final class ChatGroupResultCallback implements ActivityResultCallback {
    public static final ChatGroupResultCallback INSTANCE = new ChatGroupResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) o;
        int position = NoticeFragment.defaultPosition;
    }
}
