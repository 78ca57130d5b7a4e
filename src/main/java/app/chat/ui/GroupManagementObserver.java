/*
 * Shared callback for a ChatGroupManagementActivity result. It casts the result to that activity's
 * Output type and takes no further action.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupManagementActivity;
import androidx.activity.result.ActivityResultCallback;

public final class GroupManagementObserver implements ActivityResultCallback {
    public static final GroupManagementObserver INSTANCE = new GroupManagementObserver();

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        // A result of any other type throws ClassCastException here, while a null result passes
        // the cast.
        ChatGroupManagementActivity.Output output = (ChatGroupManagementActivity.Output) obj;
        ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
    }
}
