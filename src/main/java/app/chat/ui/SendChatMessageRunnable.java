/*
 * Stores a local chat list entry for a group message received from the server. It reads the chat's
 * id, title, image and member count from the event, and formats the sender time as a relative date
 * string. Together with the current user's id and the fragment's sendType and sendTime, these go
 * into one ChatMessage inserted through the chat DAO of the shared database. The fragment's
 * enableTop flag is cleared before the write.
 */
package app.chat.ui;

import android.content.Context;

import com.amplifyframework.core.model.temporal.Temporal;
import com.amplifyframework.datastore.generated.model.User;
import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import app.base.DateDiffCalculator;
import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.chat.endpoint.ReceiveMessageEndPoint;

public final class SendChatMessageRunnable implements Runnable {
    public final GroupFragment fragment;
    public final ReceiveMessageEndPoint event;

    public SendChatMessageRunnable(GroupFragment groupFragment, ReceiveMessageEndPoint receiveMessageEndPoint) {
        this.fragment = groupFragment;
        this.event = receiveMessageEndPoint;
    }

    @Override
    public final void run() {
        final GroupFragment groupFragment = this.fragment;
        ReceiveMessageEndPoint receiveMessage = this.event;
        int defaultIndex = GroupFragment.DEFAULT_INDEX;
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(groupFragment, "");
        kotlin.jvm.internal.Intrinsics.checkNotNullParameter(receiveMessage, "$event");
        groupFragment.enableTop = false;
        // The DAO is cast to ChatDaoImpl at insert, so the database must hand back that
        // implementation.
        final ChatDao mEmperorDao = MyDatabase.getDatabaseInstance(groupFragment.getContext()).getEmperorDao();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(mEmperorDao, "getDatabaseInstance(context)\n                                        .getEmperorDao()");
        DateDiffCalculator calculator = DateDiffCalculator.instance;
        Temporal.DateTime createdAt = receiveMessage.bean.getGetReceiveMessage().getSendMessage().getCreatedAt();
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(createdAt, "event.bean.GetReceiveMessage.sendMessage.createdAt");
        // createdAt is turned into a date difference, which is then formatted with the fragment's
        // context into dateText.
        DateDiffCalculator.DateDiff dateDiff = calculator.toDateDiff(createdAt);
        String chatId = receiveMessage.bean.getGetReceiveMessage().getChat().getId();
        Object currentUser = groupFragment.getViewModel().currentUser.getValue();
        // currentUser must already be loaded in the view model; a null value throws here, and
        // nothing is inserted.
        kotlin.jvm.internal.Intrinsics.checkNotNull(currentUser);
        String userId = ((User) currentUser).getId();
        Context context = groupFragment.getContext();
        kotlin.jvm.internal.Intrinsics.checkNotNull(context);
        kotlin.jvm.internal.Intrinsics.checkNotNullExpressionValue(context, "context!!");
        String dateText = dateDiff.toDateTimeString(context);
        // The timestamp is the insert time in milliseconds as a string, not the message's
        // createdAt; an insert made one second after another differs by 1000.
        String timestamp = String.valueOf(System.currentTimeMillis());
        String chatTag = groupFragment.sendType;
        String title = receiveMessage.bean.getGetReceiveMessage().getChat().getTitle();
        String image = receiveMessage.bean.getGetReceiveMessage().getChat().getImage();
        // The member count is stored as its decimal string.
        String userNum = String.valueOf(receiveMessage.bean.getGetReceiveMessage().getChat().getUserNum());
        String groupTag = groupFragment.sendTime;
        ((ChatDaoImpl) mEmperorDao).insert(new ChatMessage[]{new ChatMessage(0, chatId, userId, "", "", "", dateText, timestamp, chatTag, true, 0, title, image, false, userNum, groupTag)});
    }
}
