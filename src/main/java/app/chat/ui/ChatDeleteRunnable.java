/*
 * Runnable that opens the app database for the fragment's context and removes, through the chat
 * DAO, the stored rows of one message's chat. The fragment supplies only the context and the
 * message supplies only the chat id.
 */
package app.chat.ui;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the local chat rows whose chatId is item.chatId. It runs on whatever thread it is posted to.
 */
public final class ChatDeleteRunnable implements Runnable {
    public final GroupFragment fragment;
    public final ChatMessage item;

    public ChatDeleteRunnable(GroupFragment fragment, ChatMessage item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override public final void run() {
        GroupFragment this_apply = fragment;
        ChatMessage item = this.item;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_apply");
        // The null check and the cast that follow both need getEmperorDao to return a non-null
        // ChatDaoImpl; otherwise run throws before anything is deleted.
        ChatDao chatDao = MyDatabase.getDatabaseInstance(this_apply.getContext()).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(chatDao, "getDatabaseInstance(context).getEmperorDao()");
        ((ChatDaoImpl) chatDao).deleteByChatId(item.chatId);
    }
}
