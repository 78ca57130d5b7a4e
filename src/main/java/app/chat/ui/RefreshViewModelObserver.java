/*
 * Observer that reloads the IM user chats through the captured ChatGroupViewModel on every
 * emission. The Boolean itself is not checked, so false or null also trigger a reload.
 */
package app.chat.ui;

import androidx.lifecycle.Observer;

import app.ui.viewmodel.ChatGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

public final class RefreshViewModelObserver implements Observer {
  public final ChatGroupViewModel viewModel;

  public RefreshViewModelObserver(ChatGroupViewModel viewModel) {
    this.viewModel = viewModel;
  }

  @Override
  public final void onChanged(Object obj) {
    ChatGroupViewModel chatGroupViewModel = this.viewModel;
    Boolean bool = (Boolean) obj;
    GroupMembersFragment.Companion unused = GroupMembersFragment.Companion;
    Intrinsics.checkNotNullParameter(chatGroupViewModel, "$this_apply");
    chatGroupViewModel.loadIMUserChats();
  }
}
