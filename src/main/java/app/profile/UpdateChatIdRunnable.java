/*
 * Works synchronously on whatever thread runs it, reading from and writing to MyDatabase's chat
 * DAO. The in-memory message only supplies a row id and a chatId. The row that gets written is the
 * freshly loaded one, so its other columns keep their stored values.
 */
package app.profile;

import android.content.Context;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Copies the message's chatId onto its stored row and passes that row to the update adapter inside a
 * database bracket.
 */
public final class UpdateChatIdRunnable
implements Runnable {
    public final ChatMessage chatItem;
    public final Context context;
    public final SettingFragment owner;

    public UpdateChatIdRunnable(SettingFragment settingFragment, Context context, ChatMessage chatMessage) {
        this.owner = settingFragment;
        this.context = context;
        this.chatItem = chatMessage;
    }

    @Override
    public final void run() {
        SettingFragment this$0 = this.owner;
        Context context = this.context;
        ChatMessage chatMessage = this.chatItem;
        int initialValue = SettingFragment.INITIAL_VALUE;
        Intrinsics.checkNotNullParameter(this$0, "this$0");
        Intrinsics.checkNotNullParameter(context, "$context");
        Intrinsics.checkNotNullParameter(chatMessage, "$item");
        // rowId chooses the row to reload, and chatId is the only value copied from the in-memory
        // message.
        int rowId = chatMessage.rowId;
        String chatId = chatMessage.chatId;
        Intrinsics.checkNotNullExpressionValue(chatId, "item.chatId");
        Intrinsics.checkNotNullParameter(context, "context");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(context, "context");
        ChatDao chatDao = MyDatabase.getInstance(context).chatDao();
        Integer id = rowId;
        ChatMessage stored = ((ChatDaoImpl) chatDao).getById(id);
        // A rowId with no stored row makes this throw before any transaction begins, so nothing is
        // written.
        Intrinsics.checkNotNull(stored);
        stored.chatId = chatId;
        ChatDao chatDao2 = MyDatabase.getInstance(context).chatDao();
        ChatMessage[] messages = {stored};
        ChatDaoImpl chatDaoImpl = (ChatDaoImpl) chatDao2;
        // Room throws here if the thread is inside a suspending transaction, because this blocking
        // transaction cannot nest in one.
        chatDaoImpl.__db.assertNotSuspendingTransaction();
        chatDaoImpl.__db.beginTransaction();
        // finally guarantees endTransaction runs even when the adapter call throws, and
        // setTransactionSuccessful runs only on success.
        try {
            // handleMultiple updates each entity by its primary key; here the array holds only the
            // reloaded row.
            chatDaoImpl.__updateAdapterOfEmperor.handleMultiple(messages);
            chatDaoImpl.__db.setTransactionSuccessful();
        } finally {
            chatDaoImpl.__db.endTransaction();
        }
    }
}
