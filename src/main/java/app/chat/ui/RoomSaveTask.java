/*
 * Despite its name, the task deletes data. When run, it opens the app's Room database through the
 * fragment's context. It then removes every stored row for the chat id held by the group view
 * model.
 */
package app.chat.ui;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.ui.viewmodel.ChatGroupViewModel;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

public final class RoomSaveTask implements Runnable {
    public final ChatGroupMessageFragment fragment;
    public final ChatGroupViewModel model;

    public RoomSaveTask(ChatGroupMessageFragment chatGroupMessageFragment, ChatGroupViewModel chatGroupViewModel) {
        this.fragment = chatGroupMessageFragment;
        this.model = chatGroupViewModel;
    }

    @Override
    public final void run() {
        final ChatGroupMessageFragment this$0 = this.fragment;
        final ChatGroupViewModel this_apply = this.model;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this$0, "this$0");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(this_apply, "$this_apply");
        // The fragment's context must be non-null when the task runs, or the database lookup has
        // nothing to open.
        ChatDao challenge1Dao = MyDatabase.getDatabaseInstance(this$0.getContext()).getEmperorDao();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(challenge1Dao, "getDatabaseInstance(context).getEmperorDao()");
        // The chat id is read when the task runs, not when the task is created, so a change made
        // in between is what gets deleted.
        String str = this_apply.postChatId;
        ((ChatDaoImpl) challenge1Dao).deleteByChatId(str);
    }
}
