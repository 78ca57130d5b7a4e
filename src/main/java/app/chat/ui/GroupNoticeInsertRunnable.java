/*
 * Turns a received group notice into a GroupNotice row and stores it in the group notice database.
 * run reads the notice message from the event bean and formats its creation time as display text.
 * It uses DateDiffCalculator and the fragment's Context for this. It then points the fragment's
 * chat room at sendId and inserts the row inside a transaction. The fragment must still have a
 * Context, because both the database lookup and the time text use it.
 */
package app.chat.ui;

import android.content.Context;

import app.base.DateDiffCalculator;
import app.chat.endpoint.ReceiveGroupEndPoint;
import app.notice.GroupNotice;
import app.notice.GroupNoticeDaoImpl;
import app.notice.NoticeDao;

import com.amplifyframework.core.model.temporal.Temporal;
import com.seltanex.app.ui.room.groupnotice.GroupNoticeDatabase;

import java.util.Calendar;
import java.util.Objects;

public final class GroupNoticeInsertRunnable implements Runnable {
    public final ReceiveGroupEndPoint event;
    public final GroupFragment fragment;

    public GroupNoticeInsertRunnable(ReceiveGroupEndPoint event , GroupFragment fragment) {
        this.event = event;
        this.fragment = fragment;
    }

    @Override
    public final void run() {
        DateDiffCalculator calculator = DateDiffCalculator.instance;
        Temporal.DateTime createdAt = event.bean.getGetUserNoticeMessage().getCreatedAt();
        DateDiffCalculator.DateDiff timelineData = calculator.toDateDiff(createdAt);
        NoticeDao noticeDao = GroupNoticeDatabase.getDatabaseInstance(fragment.getContext()).getEmperorDao();
        // This side effect on the fragment happens before the row is built and does not feed into
        // the row.
        fragment.setChatRoomId(fragment.sendId);
        // The current time in whole seconds, as text; for example 12,345,678 ms becomes "12345".
        String timestamp = String.valueOf(Calendar.getInstance().getTimeInMillis() / 1000);
        String fromProfilePic = event.bean.getGetUserNoticeMessage().getFromUser().getProfilePic();
        Context context = fragment.getContext();
        Objects.requireNonNull(context);
        String timeText = timelineData.toDateTimeString(context);
        String notMainId = event.bean.getGetUserNoticeMessage().getNotMainId();
        Number actionType = event.bean.getGetUserNoticeMessage().getActionType();
        int actionTypeValue = actionType.intValue();
        Number contentType = event.bean.getGetUserNoticeMessage().getContentType();
        int contentTypeValue = contentType.intValue();
        String fromDisplayName = event.bean.getGetUserNoticeMessage().getFromUser().getDisplayname();
        String userId = event.bean.getGetUserNoticeMessage().getUser().getId();
        String userDisplayName = event.bean.getGetUserNoticeMessage().getUser().getDisplayname();
        String userProfilePic = event.bean.getGetUserNoticeMessage().getUser().getProfilePic();
        String fromUserId = event.bean.getGetUserNoticeMessage().getFromUser().getId();
        String fromUserDisplayName = event.bean.getGetUserNoticeMessage().getFromUser().getDisplayname();
        String fromUserProfilePic = event.bean.getGetUserNoticeMessage().getFromUser().getProfilePic();
        String fromId = event.bean.getGetUserNoticeMessage().getFromId();
        // Id 0 is passed as the first argument. The sender's profile picture and display name each
        // fill two slots of the row.
        GroupNotice[] notices = {new GroupNotice(0 , timestamp , fromProfilePic , timeText , notMainId , actionTypeValue ,
                contentTypeValue , fromDisplayName , userId , userDisplayName , userProfilePic , fromUserId ,
                fromUserDisplayName , fromUserProfilePic , fromId)};
        // Inserts the notice inside a database transaction.
        GroupNoticeDaoImpl noticeDaoImpl = (GroupNoticeDaoImpl) noticeDao;
        // The DAO is cast to its implementation to reach the database and insertion adapter
        // directly. setTransactionSuccessful runs only after a successful insert. endTransaction
        // in finally then commits, or rolls back if insert threw.
        noticeDaoImpl.database.assertNotSuspendingTransaction();
        noticeDaoImpl.database.beginTransaction();
        try {
            noticeDaoImpl.insertionAdapter.insert(notices);
            noticeDaoImpl.database.setTransactionSuccessful();
        } finally {
            noticeDaoImpl.database.endTransaction();
        }
    }
}
