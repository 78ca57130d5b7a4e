/*
 * Replaces the stored picture of one chat row in emperor_table with the user picture from an
 * update result. run reads the row whose chatId matches the view model's chatId and rebuilds it as
 * a ChatMessage. It then overwrites groupPic with the session's userPic and writes the row back
 * through the chat DAO's update. Database access is synchronous, so whatever thread runs this
 * Runnable does both the query and the write.
 */
package app.chat.ui;

import android.app.Activity;
import android.database.Cursor;

import androidx.fragment.app.Fragment;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;
import app.chat.db.ChatMessage;
import app.social.model.UpdateIMChatResult;
import app.ui.viewmodel.ChatGroupViewModel;

import com.seltanex.app.ui.room.chatnews.chatemperor.MyDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;

public final class EmperorChatLoader implements Runnable {
    /**
     * Supplies the chat id that selects the row.
     */
    public final ChatGroupViewModel chatItem;
    /**
     * Supplies the new picture through getData().getUserPic().
     */
    public final UpdateIMChatResult session;
    public final ChatGroupMessageFragment owner;

    /**
     * Both chatId and userPic must be non-null and a matching row must exist; otherwise run throws
     * before anything is written.
     */
    @Override
    public final void run() {
        Fragment owner = this.owner;
        ChatGroupViewModel chatItem = this.chatItem;
        UpdateIMChatResult session = this.session;
        ChatGroupMessageFragment.Companion companion = ChatGroupMessageFragment.Companion;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNullParameter(chatItem, "$this_apply");
        String chatId = chatItem.chatId;
        String userPic = session.getData().getUserPic();
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Intrinsics.checkNotNullParameter(userPic, "userPic");
        Intrinsics.checkNotNullParameter(chatId, "chatId");
        Activity activity = owner.getActivity();
        ChatDaoImpl chatDao = (ChatDaoImpl) MyDatabase.getInstance(activity == null ? null : activity.getApplicationContext())
                .chatDao();
        Objects.requireNonNull(chatDao);
        // The pooled query is sized for exactly one bound argument, the chat id at position 1.
        RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emperor_table WHERE chatId = ?", 1);
        query.bindString(1, chatId);
        chatDao.db.assertNotSuspendingTransaction();
        // Throws if called inside a suspending transaction; the query is issued without a
        // cancellation signal.
        Cursor cursor = DBUtil.query(chatDao.db, query, false, null);
        ChatMessage chat;
        try {
            // Column positions are resolved by name once before reading; a missing column throws
            // IllegalArgumentException.
            int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
            int chatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
            int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
            int chatUseridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserid");
            int chatToidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToid");
            int chatToNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToName");
            int chatToPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToPic");
            int chatUpdatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUpdatedAt");
            int sendTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendTimes");
            int chatContentTextIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatContentText");
            int chatUnreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUnread");
            int chatUnreadnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUnreadnum");
            int titleIndex = CursorUtil.getColumnIndexOrThrow(cursor, "title");
            int groupPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupPic");
            int topIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Top");
            int groupnumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "groupnum");
            int dateTimeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "DateTime");
            // Only the first matching row is used; any further rows with the same chatId are
            // ignored.
            if (cursor.moveToFirst()) {
                int id = cursor.getInt(idIndex);
                int chatType = cursor.getInt(chatTypeIndex);
                String storedChatId = cursor.getString(chatIdIndex);
                String chatUserid = cursor.getString(chatUseridIndex);
                String chatToid = cursor.getString(chatToidIndex);
                String chatToName = cursor.getString(chatToNameIndex);
                String chatToPic = cursor.getString(chatToPicIndex);
                String chatUpdatedAt = cursor.getString(chatUpdatedAtIndex);
                String sendTimes = cursor.getString(sendTimesIndex);
                String chatContentText = cursor.getString(chatContentTextIndex);
                Integer unreadValue;
                // chatUnread is stored as a nullable integer: NULL stays null, 0 becomes false and
                // any other value becomes true, so 2 also reads as true.
                if (cursor.isNull(chatUnreadIndex)) {
                    unreadValue = null;
                } else {
                    unreadValue = cursor.getInt(chatUnreadIndex);
                }
                Boolean chatUnread = unreadValue == null ? null : Boolean.valueOf(unreadValue.intValue() != 0);
                int chatUnreadnum = cursor.getInt(chatUnreadnumIndex);
                String title = cursor.getString(titleIndex);
                String groupPic = cursor.getString(groupPicIndex);
                Integer topValue;
                // Top follows the same mapping, so NULL stays null rather than becoming false.
                if (cursor.isNull(topIndex)) {
                    topValue = null;
                } else {
                    topValue = cursor.getInt(topIndex);
                }
                Boolean top;
                if (topValue == null) {
                    top = null;
                } else {
                    top = topValue.intValue() != 0;
                }
                String groupnum = cursor.getString(groupnumIndex);
                String dateTime = cursor.getString(dateTimeIndex);
                chat = new ChatMessage(id, chatType, storedChatId, chatUserid, chatToid, chatToName, chatToPic,
                        chatUpdatedAt, sendTimes, chatContentText, chatUnread, chatUnreadnum, title, groupPic, top,
                        groupnum, dateTime);
            } else {
                // No match leaves chat null, which makes the null check after the cursor is closed
                // throw.
                chat = null;
            }
        } finally {
            // Closing the cursor and releasing the query run even when reading throws, returning
            // the query object to Room's pool.
            cursor.close();
            query.release();
        }
        Intrinsics.checkNotNull(chat);
        // Only groupPic changes; every other column is written back with the value just read.
        chat.groupPic = userPic;
        Activity activity2 = owner.getActivity();
        ChatDao updateDao = MyDatabase.getInstance(activity2 != null ? activity2.getApplicationContext() : null).chatDao();
        // The update receives the single modified row as a one-element array.
        ChatMessage[] chats = {chat};
        ((ChatDaoImpl) updateDao).update(chats);
    }

    public EmperorChatLoader(ChatGroupMessageFragment owner, ChatGroupViewModel chatItem, UpdateIMChatResult session) {
        this.owner = owner;
        this.chatItem = chatItem;
        this.session = session;
    }
}
