/*
 * One shared, stateless callback for the group-members screen result. It casts the result to
 * ChatGroupMembersActivity.Output and discards it, so the result has no effect.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatGroupMembersActivity;

public final class GroupMembersResultCallback implements ActivityResultCallback {
	public static final GroupMembersResultCallback INSTANCE = new GroupMembersResultCallback();
	
	@Override
	public final void onActivityResult(Object obj) {
		ChatGroupMembersActivity.Output output = (ChatGroupMembersActivity.Output) obj;
	}
}
