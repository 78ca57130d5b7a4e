/*
 * Dialog handler that, on confirm, sends one admin-setting request per selected member id through
 * the members fragment's view model. Cancel does nothing, and text input only null-checks the
 * text.
 */
package app.chat.ui;

import java.util.ArrayList;
import java.util.Iterator;

import app.ui.viewmodel.ChatGroupViewModel;
import app.ui.dialog.listeners.ChatActionHandler;
import kotlin.collections.CollectionsKt;
import kotlin.collections.IndexedValue;
import kotlin.jvm.internal.Intrinsics;

public final class ChatSelectionListener extends ChatActionHandler {
  public final GroupMembersFragment owner;
  public final ChatGroupViewModel viewModel;

  public ChatSelectionListener(GroupMembersFragment owner, ChatGroupViewModel viewModel) {
    super();
    this.owner = owner;
    this.viewModel = viewModel;
  }

  @Override
  public void onConfirm(ArrayList<String> arrayList, String str, String str2, int i) {
    Intrinsics.checkNotNull(arrayList);
    Iterator it = CollectionsKt.withIndex(arrayList).iterator();
    while (it.hasNext()) {
      IndexedValue indexedValue = (IndexedValue) it.next();
      GroupMembersFragment groupMembersFragment = this.owner;
      GroupMembersFragment.Companion unused = GroupMembersFragment.Companion;
      // String.valueOf turns a null creator id into the text "null" rather than failing.
      groupMembersFragment.getViewModel().setChatAdmin(
          String.valueOf(this.viewModel.chatCreatorId.getValue()),
          this.viewModel.postChatId, (String) indexedValue.getValue(),
          0);
    }
  }

  @Override
  public void onCancel() {
  }

  public void onTextInput(CharSequence charSequence, int i) {
    Intrinsics.checkNotNullParameter(charSequence, "text");
  }
}
