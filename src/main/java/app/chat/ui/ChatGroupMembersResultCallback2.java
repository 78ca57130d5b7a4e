/*
 * Shared callback for the group-members activity result; it only casts the returned object to
 * ChatGroupMembersActivity.Output.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;
import androidx.activity.result.ActivityResultCallback;

public final class ChatGroupMembersResultCallback2 implements ActivityResultCallback {

    /**
     * One instance is enough because the callback holds no state.
     */
    public static final ChatGroupMembersResultCallback2 INSTANCE = new ChatGroupMembersResultCallback2();

    @Override
    public final void onActivityResult(Object obj) {
        ChatGroupMembersActivity.Output output = (ChatGroupMembersActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    }
}
