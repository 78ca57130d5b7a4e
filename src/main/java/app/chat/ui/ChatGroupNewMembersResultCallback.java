/*
 * Shared single instance that receives the result of the add-new-members screen; it casts the
 * result to that screen's output type and does nothing further with it.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupNewMembersActivity;
import androidx.activity.result.ActivityResultCallback;

/**
 * 添加新成员 返回
 */
public final class ChatGroupNewMembersResultCallback implements ActivityResultCallback {
    /**
     * One stateless instance can be registered by any number of fragments.
     */
    public static final ChatGroupNewMembersResultCallback INSTANCE = new ChatGroupNewMembersResultCallback();

    @Override
    public final void onActivityResult(Object o) {
        ChatGroupNewMembersActivity.Output output = (ChatGroupNewMembersActivity.Output) o;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
    }
}
