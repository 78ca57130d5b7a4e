/*
 * Stateless singleton callback for the chat-message screen that casts the result to that screen's
 * Output type and does nothing further with it.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageObserver implements ActivityResultCallback {
    public  static final ChatMessageObserver INSTANCE=new ChatMessageObserver();
    @Override
    public final void onActivityResult(Object obj) {
        ChatMessageActivity.Output output = (ChatMessageActivity.Output) obj;
        ChatMessageFragment2.Companion companion = ChatMessageFragment2.Companion;
    }
}
