/*
 * Task that removes every stored row for one chat id through the DAO from MyDatabase, after
 * clearing the fragment's enableTop flag.
 */
package app.chat.ui;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;

import kotlin.jvm.internal.Intrinsics;

public final class ClearEmperorRunnable implements Runnable {
    public final GroupFragment fragment;
    public final ChatMessage message;

    public ClearEmperorRunnable(GroupFragment groupFragment, ChatMessage chatMessage) {
        this.fragment = groupFragment;
        this.message = chatMessage;
    }

    @Override
    public final void run() {
        GroupFragment groupFragment = this.fragment;
        ChatMessage chatMessage = this.message;
        Intrinsics.checkNotNullParameter(groupFragment, "this$0");
        // The flag is cleared before the delete, so it is already false while the rows are being
        // removed.
        groupFragment.enableTop = false;
        ChatDao dao = MyDatabase.getDatabaseInstance(groupFragment.getContext()).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(dao, "getDatabaseInstance(context).getEmperorDao()");
        // The message must be non-null; a null message throws here before any delete is attempted.
        Intrinsics.checkNotNull(chatMessage);
        // All rows with this chatId are deleted, not just the given message.
        String str = chatMessage.chatId;
        ((ChatDaoImpl) dao).deleteByChatId(str);
    }
}
