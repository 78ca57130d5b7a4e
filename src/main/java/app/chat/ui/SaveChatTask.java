/*
 * Runnable that writes the fragment's current messageTypeLabel into the chatContentText of a
 * stored chat and saves it through ChatDao. The chat is found by the chatId of the message in the
 * shared ObjectRef, read only when run() executes, so the reference's latest value is the one
 * used.
 */
package app.chat.ui;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class SaveChatTask implements Runnable {
  public final Ref.ObjectRef item;

  public final GroupFragment fragment;

  public SaveChatTask(GroupFragment groupFragment, Ref.ObjectRef objectRef) {
    this.fragment = groupFragment;
    this.item = objectRef;
  }

  @Override
  public final void run() {
    GroupFragment groupFragment = this.fragment;
    Ref.ObjectRef objectRef = this.item;
    int i = GroupFragment.ZERO;
    Intrinsics.checkNotNullParameter(groupFragment, "this$0");
    Intrinsics.checkNotNullParameter(objectRef, "$item");
    String str = ((ChatMessage) objectRef.element).chatId;
    Intrinsics.checkNotNullExpressionValue(str, "item.chatId");
    String str2 = groupFragment.messageTypeLabel;
    Intrinsics.checkNotNullParameter(str, "chatid");
    Intrinsics.checkNotNullParameter(str2, "chatContentText");
    // The chat must exist. If findChatById returns null, the null check throws and nothing is
    // written.
    ChatMessage findChatById = groupFragment.findChatById(str);
    Intrinsics.checkNotNull(findChatById);
    findChatById.chatContentText = str2;
    ChatDao chatDao = MyDatabase.getDatabase(groupFragment.getContext()).chatDao();
    // The changed chat is passed to the DAO's update as a one-element array.
    ChatMessage[] chatMessageArr = {findChatById};
    ((ChatDaoImpl) chatDao).update(chatMessageArr);
  }
}
