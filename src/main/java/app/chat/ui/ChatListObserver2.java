/*
 * Filters each emitted chat list into the group fragment's own chatList and then starts a
 * background DelayedRefreshRunnable. The fragment's position field is reset and then counts the
 * entries kept in this pass.
 */
package app.chat.ui;

import android.util.Log;

import java.util.ArrayList;
import java.util.List;

import androidx.lifecycle.Observer;

import app.emperor.detail.EmperorDetail;
import kotlin.jvm.internal.Intrinsics;

public final class ChatListObserver2 implements Observer {
  public final GroupFragment fragment;

  public ChatListObserver2(GroupFragment groupFragment) {
    this.fragment = groupFragment;
  }

  @Override
  public final void onChanged(Object obj) {
    GroupFragment groupFragment = this.fragment;
    List list = (List) obj;
    int i = GroupFragment.ZERO;
    Intrinsics.checkNotNullParameter(groupFragment, "this$0");
    // An empty list changes nothing: position keeps its old value and no refresh thread starts.
    if (list.size() != 0) {
      groupFragment.position = 0;
      for (int i2 = 0; i2 < list.size(); i2++) {
        Log.e(groupFragment.logTag, Intrinsics.stringPlus(
            "聊天文本=", list.get(i2)));
        // An entry is kept only when its chatId equals the fragment's searchKey and chatUnread is
        // false. For example, two matching read entries and one unread one leave position at 2.
        // Kept entries are appended to chatList, which is not cleared here.
        if (Intrinsics.areEqual(groupFragment.searchKey,
            ((EmperorDetail) list.get(i2)).chatId) && !
            ((EmperorDetail) list.get(i2)).chatUnread) {
          groupFragment.position++;
          ((ArrayList) groupFragment.chatList).add(list.get(i2));
        }
      }
      new Thread(
          new DelayedRefreshRunnable(groupFragment)).start();
    }
  }
}
