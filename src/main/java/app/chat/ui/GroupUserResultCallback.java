/*
 * Receives the result of ChatGroupUserActivity through a single shared instance; it casts the
 * result to its Output type and reads GroupNoticeFragment.index, acting on neither.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupUserActivity;
import androidx.activity.result.ActivityResultCallback;

public final class GroupUserResultCallback implements ActivityResultCallback {
    public static final GroupUserResultCallback instance = new GroupUserResultCallback();

    @Override
    public final void onActivityResult(Object obj) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) obj;
        int i = GroupNoticeFragment.index;
    }
}
