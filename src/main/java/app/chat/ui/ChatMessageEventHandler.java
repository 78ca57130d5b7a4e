/*
 * Receives the result of the chat message activity, casts it to its Output type and then takes no
 * further action. A single shared instance is used.
 */
package app.chat.ui;

import com.seltanex.app.ui.act.ChatMessageActivity;
import androidx.activity.result.ActivityResultCallback;

public final class ChatMessageEventHandler implements ActivityResultCallback {
    public static final ChatMessageEventHandler instance = new ChatMessageEventHandler();

    @Override
    public final void onActivityResult(Object obj) {
        ChatMessageActivity.Output it = (ChatMessageActivity.Output) obj;
        int i = GroupFragment.ZERO;
    }
}
