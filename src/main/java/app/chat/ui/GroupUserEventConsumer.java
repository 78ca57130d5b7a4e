/*
 * A stateless callback for ChatGroupUserActivity results that casts each result to its Output type
 * and does nothing more.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatGroupUserActivity;
import androidx.activity.result.ActivityResultCallback;

public final class GroupUserEventConsumer implements ActivityResultCallback {

    @Override
    public final void onActivityResult(Object obj) {
        ChatGroupUserActivity.Output output = (ChatGroupUserActivity.Output) obj;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    }

    /**
     * A single shared instance serves every registration because the class holds no state.
     */
    public static final GroupUserEventConsumer INSTANCE = new GroupUserEventConsumer();

}
