/*
 * Shared, stateless callback for a ChatMessageActivity result. It only casts the result to
 * ChatMessageActivity.Output and takes no further action on it.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatMessageActivity;

public final class ChatMessageResultHandler implements ActivityResultCallback {
  public static final ChatMessageResultHandler INSTANCE = new ChatMessageResultHandler();

  @Override
  public final void onActivityResult(Object obj) {
    ChatMessageActivity.Output output = (ChatMessageActivity.Output) obj;
    ChatCreateGroupFragment.Companion companion = ChatCreateGroupFragment.Companion;
  }
}
