/*
 * Background task that records a group join for GroupFragment. It formats the join's createdAt
 * time as display text and stores that text in fragment.timeText. It then inserts one ChatMessage
 * row built from the CreaAddEndPoint event through the database's emperor DAO. The fragment must
 * be attached, because its context opens the database and is required non-null for formatting.
 */
package app.chat.ui;

import android.content.Context;

import app.base.DateDiffCalculator;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.endpoint.CreaAddEndPoint;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

public final class SaveEventRunnable implements Runnable {
    public final CreaAddEndPoint event;
    public final GroupFragment fragment;

    public SaveEventRunnable(GroupFragment groupFragment, CreaAddEndPoint creaAddEndPoint) {
        this.fragment = groupFragment;
        this.event = creaAddEndPoint;
    }

    @Override // java.lang.Runnable
    public final void run() {
        GroupFragment fragment = this.fragment;
        CreaAddEndPoint event = this.event;
        // The DAO is later cast to ChatDaoImpl to call insert, so getEmperorDao must return that
        // class.
        ChatDao dao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        DateDiffCalculator.DateDiff calculator = DateDiffCalculator.INSTANCE.toDateDiff(event.title.getCreateIMUserChat().getCreatedAt());
        Context context = fragment.getContext();
        // This throws if the fragment has been detached, and the row is then never inserted.
        Intrinsics.checkNotNull(context);
        fragment.timeText = calculator.format(context);
        // The row keeps both the formatted timeText and the raw createdAt string: the group's chat id,
        // the joining user's id, the join time as text and the group's title.
        ChatMessage[] messages = {new ChatMessage(1, event.title.getCreateIMUserChat().getChatId(), event.userId, "", "", "",
                fragment.timeText, String.valueOf(event.title.getCreateIMUserChat().getJoinTimes()), "message", Boolean.TRUE, 0,
                event.groupTitle, "", Boolean.FALSE, "", event.title.getCreateIMUserChat().getCreatedAt().toString())};
        ((ChatDaoImpl) dao).insert(messages);
    }
}
