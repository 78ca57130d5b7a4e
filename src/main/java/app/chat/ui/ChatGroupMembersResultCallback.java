/*
 * Shared, stateless callback for the group-members screen that only casts the delivered result to
 * that screen's Output type and takes no further action.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;

public final class ChatGroupMembersResultCallback implements ActivityResultCallback {
    public static final ChatGroupMembersResultCallback INSTANCE = new ChatGroupMembersResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ChatGroupMembersActivity.Output output = (ChatGroupMembersActivity.Output) obj;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
    }
}
