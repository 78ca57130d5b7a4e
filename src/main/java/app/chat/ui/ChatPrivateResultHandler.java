/*
 * Shared, stateless callback for a ChatPrivateActivity result. It only casts the result to
 * ChatPrivateActivity.Output and takes no further action on it.
 */
package app.chat.ui;

import androidx.activity.result.ActivityResultCallback;

import com.seltanex.app.ui.act.ChatPrivateActivity;

public final class ChatPrivateResultHandler implements ActivityResultCallback {
  public static final ChatPrivateResultHandler INSTANCE = new ChatPrivateResultHandler();

  @Override
  public final void onActivityResult(Object obj) {
    ChatPrivateActivity.Output output = (ChatPrivateActivity.Output) obj;
    ChatMessageFragment.Companion companion = ChatMessageFragment.COMPANION;
  }
}
