/*
 * Receives the chat message activity's result through a stateless singleton; the cast accepts null
 * but throws ClassCastException for any other result type.
 */
package app.post.detail;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultCallback implements ActivityResultCallback {
    public static final ChatMessageResultCallback INSTANCE = new ChatMessageResultCallback();

    public ChatMessageResultCallback() {
    }

    @Override
    public final void onActivityResult(Object result) {
        // The result is not used further
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) result;
    }
}
