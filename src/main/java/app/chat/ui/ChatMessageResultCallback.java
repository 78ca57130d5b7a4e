/*
 * Shared single instance for the result of the chat message screen; the result is cast to that
 * screen's output type and not otherwise used.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatMessageActivity;
import androidx.activity.result.ActivityResultCallback;

/**
 * 聊天页面返回结果回调
 */
public final class ChatMessageResultCallback implements ActivityResultCallback {
    public static final ChatMessageResultCallback INSTANCE = new ChatMessageResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) o;
        BookMarkFragment.Companion companion = BookMarkFragment.Companion;
    }
}
