/*
 * Receives the create-group screen's result and casts it to that screen's output type. One shared
 * instance can serve every registration because it holds no state.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatCreateGroupActivity;
import androidx.activity.result.ActivityResultCallback;

public final class CreateGroupCallback implements ActivityResultCallback {
    public static final CreateGroupCallback INSTANCE = new CreateGroupCallback();

    @Override // k.a.f.b
    public final void onActivityResult(Object obj) {
        ChatCreateGroupActivity.Output output = (ChatCreateGroupActivity.Output) obj;
        int i = GroupFragment.ZERO;
    }
}
