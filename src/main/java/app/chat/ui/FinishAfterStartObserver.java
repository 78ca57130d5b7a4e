/*
 * Observer that, on any Boolean change, starts a background InsertEmperorRunnable, finishes the
 * hosting activity and posts two EventBus events flagged true. The thread starts before finish()
 * is called, so the insert runs separately from the closing screen.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import org.greenrobot.eventbus.EventBus;

import app.chat.endpoint.CreaGroupMessageEndPoint;
import app.chat.endpoint.GroupNoiteMessageEndPoint;
import app.ui.viewmodel.ChatGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class FinishAfterStartObserver implements Observer {
  public final ChatGroupMessageFragment owner;
  public final ChatGroupViewModel viewModel;

  public FinishAfterStartObserver(ChatGroupMessageFragment owner, ChatGroupViewModel viewModel) {
    this.owner = owner;
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object obj) {
    ChatGroupMessageFragment chatGroupMessageFragment = this.owner;
    ChatGroupViewModel chatGroupViewModel = this.viewModel;
    Boolean bool = (Boolean) obj;
    ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
    Intrinsics.checkNotNullParameter(chatGroupMessageFragment, "this$0");
    Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
    new Thread(
        new InsertEmperorRunnable(chatGroupMessageFragment,
            chatGroupViewModel)).start();
    chatGroupMessageFragment.getActivity().finish();
    // Both events are posted for every emission, including false or null, because bool is never
    // checked.
    EventBus.getDefault().post(new CreaGroupMessageEndPoint(true));
    EventBus.getDefault().post(new GroupNoiteMessageEndPoint(true));
  }
}
