/*
 * Observer that closes the group message screen's activity as soon as any UpdateIMChatResult
 * arrives. The result is cast but its contents are never examined, so every result finishes the
 * activity. The fragment must still be attached.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.social.model.UpdateIMChatResult;
import kotlin.jvm.internal.Intrinsics;

public final class FinishOnEventObserver implements Observer {
  public final ChatGroupMessageFragment owner;

  public FinishOnEventObserver(ChatGroupMessageFragment chatGroupMessageFragment) {
    this.owner = chatGroupMessageFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    ChatGroupMessageFragment chatGroupMessageFragment = this.owner;
    UpdateIMChatResult updateIMChatResult = (UpdateIMChatResult) obj;
    ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
    chatGroupMessageFragment.getActivity().finish();
  }
}
