/*
 * Shared callback for a ChatGroupNewMembersActivity result. It casts the result to that activity's
 * Output and takes no further action.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupNewMembersActivity;
import androidx.activity.result.ActivityResultCallback;

public final class NewMembersObserver implements ActivityResultCallback {
    public static final NewMembersObserver INSTANCE = new NewMembersObserver();

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        // A result of another type throws ClassCastException here, while null passes.
        ChatGroupNewMembersActivity.Output output = (ChatGroupNewMembersActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.companion;
    }
}
