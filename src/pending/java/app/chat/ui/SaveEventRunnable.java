package app.chat.ui;

import android.content.Context;

import app.base.DateDiffCalculator;
import app.base.DateDiffFactory;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.endpoint.CreaAddEndPoint;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import kotlin.jvm.internal.Intrinsics;

/**
 * Stores an incoming CreaAddEndPoint message as a row in the local database, with its time
 * formatted for display.
 */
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
        ChatDao dao = MyDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        DateDiffCalculator calculator = DateDiffFactory.create(event.message.getData().getCreatedAt());
        Context context = fragment.getContext();
        // Throws if the fragment has no context, before anything is inserted.
        Intrinsics.checkNotNull(context);
        // timeText is written onto the fragment as a side effect and reused as the stored row's
        // display time.
        fragment.timeText = calculator.format(context);
        // The row keeps both the formatted timeText and the raw createdAt string. The sender id is
        // stored as text.
        ChatMessage[] messages = {new ChatMessage(1, event.message.getData().getContent(), event.chatId, "", "", "",
                fragment.timeText, String.valueOf(event.message.getData().getSenderId()), "message", Boolean.TRUE, 0,
                event.userName, "", Boolean.FALSE, "", event.message.getData().getCreatedAt().toString())};
        ((ChatDaoImpl) dao).insert(messages);
    }
}
