/*
 * Deletes the chat rows stored for the view model's postChatId through the MyDatabase chat DAO.
 */
package app.chat.ui;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.ui.viewmodel.ChatGroupViewModel;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

public final class InsertEmperorRunnable implements Runnable {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel item;

    public InsertEmperorRunnable(ChatGroupMessageFragment fragment , ChatGroupViewModel item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override
    public final void run() {
        // The database is obtained with the fragment's current Context. The DAO is then cast to
        // ChatDaoImpl to call deleteByChatId.
        ChatDao emperorDao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        String chatId = item.postChatId;
        ((ChatDaoImpl) emperorDao).deleteByChatId(chatId);
    }
}
