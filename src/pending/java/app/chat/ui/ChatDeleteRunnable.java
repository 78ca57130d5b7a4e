package app.chat.ui;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.ui.viewmodel.ChatGroupViewModel;
import kotlin.jvm.internal.Intrinsics;

/**
 * Deletes the local chat row whose id is item.id. It runs on whatever thread it is posted to.
 */
public final class ChatDeleteRunnable implements Runnable {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel item;

    public ChatDeleteRunnable(ChatGroupMessageFragment fragment, ChatGroupViewModel item) {
        this.fragment = fragment;
        this.item = item;
    }

    @Override public final void run() {
        ChatGroupMessageFragment this_apply = fragment;
        ChatGroupViewModel item = this.item;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(this_apply, "this$0");
        Intrinsics.checkNotNullParameter(item, "$this_apply");
        // The cast below needs getEmperorDao() to return a ChatDaoImpl; any other ChatDao throws
        // ClassCastException.
        ChatDao chatDao = MyDatabase.getDatabaseInstance(this_apply.getContext()).getEmperorDao();
        Intrinsics.checkNotNullExpressionValue(chatDao, "getDatabaseInstance(context).getEmperorDao()");
        ((ChatDaoImpl) chatDao).delete(item.id);
    }
}
