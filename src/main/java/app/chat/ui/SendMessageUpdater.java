/*
 * Clears the unread state of one chat, then rewrites, one by one, the emperor_send row for every
 * entry in the fragment's chatList. run first calls setChatUnread with the chat's id and 0. For
 * each list entry it looks up the row whose id equals that entry's emperorId, logs it, sets its
 * chatUnread to true and writes it back in its own transaction. All database work is synchronous
 * on the thread that runs this Runnable, and each DAO comes from SendMessageDatabase with the
 * fragment's context.
 */
package app.chat.ui;

import android.database.Cursor;
import android.util.Log;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import app.chat.db.ChatMessage;
import app.emperor.detail.EmperorDetail;
import app.emperor.detail.EmperorDetailContract;
import app.emperor.detail.SendMessageDaoImpl;

import com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageDatabase;

import java.util.Objects;

import kotlin.jvm.internal.Intrinsics;
import androidx.room.util.CursorUtil;

public final class SendMessageUpdater implements Runnable {
    /**
     * Supplies chatList, the log tag, the context and setChatUnread.
     */
    public final GroupFragment owner;
    /**
     * The chat whose id is passed to setChatUnread; it must be non-null or run throws at once.
     */
    public final ChatMessage chat;

    @Override
    public final void run() {
        GroupFragment owner = this.owner;
        ChatMessage chat = this.chat;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        Intrinsics.checkNotNull(chat);
        String chatId = chat.chatId;
        Intrinsics.checkNotNullExpressionValue(chatId, "chat!!.chatId");
        // This call comes before the loop, so it is made even when the list is empty or a later
        // lookup throws.
        owner.setChatUnread(chatId, 0);
        // size holds the last valid index. An empty list gives -1 and skips the loop; with 3
        // entries it is 2, and the loop visits indexes 0, 1 and 2.
        int size = owner.chatList.size() - 1;
        if (0 <= size) {
            int i = 0;
            while (true) {
                // next is computed first but only applied after the exit test, so the loop ends
                // right after it handles index size.
                int next = i + 1;
                // The row is chosen by the entry's emperorId, matched against the table's id
                // column, not by the chat id.
                int pickChatId
                        = owner.chatList.get((int) i).emperorId;
                // A DAO is fetched again on each pass; the cast below requires it to be the
                // SendMessageDaoImpl implementation.
                EmperorDetailContract dao = SendMessageDatabase.getInstance(owner.getContext()).emperorDetailDao();
                Integer boxedId = pickChatId;
                SendMessageDaoImpl daoImpl = (SendMessageDaoImpl) dao;
                Objects.requireNonNull(daoImpl);
                // The query is drawn from Room's pool and sized for one argument, the id at
                // position 1.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emperor_send WHERE id = ?", 1);
                if (boxedId == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, boxedId.intValue());
                }
                // Throws if the calling thread is inside a suspending transaction; the query
                // itself is issued without a cancellation signal.
                daoImpl.database.assertNotSuspendingTransaction();
                Cursor cursor = DBUtil.query(daoImpl.database, query, false, null);
                EmperorDetail emperor;
                try {
                    // Each of the 41 columns is located by name before reading; if the table lacks
                    // any of them, the lookup throws IllegalArgumentException and the remaining
                    // entries are not processed.
                    int idIndex = CursorUtil.getColumnIndexOrThrow(cursor, "id");
                    int chatTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatType");
                    int chatIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatId");
                    int chatUseridIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUserid");
                    int userPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UserPic");
                    int sendTimesIndex = CursorUtil.getColumnIndexOrThrow(cursor, "sendTimes");
                    int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(cursor, "updatedAt");
                    int messageIndex = CursorUtil.getColumnIndexOrThrow(cursor, "message");
                    int messageidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "messageid");
                    int replyStrIndex = CursorUtil.getColumnIndexOrThrow(cursor, "replyStr");
                    int chatToidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToid");
                    int chatToNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToName");
                    int chatToPicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatToPic");
                    int chatfromidIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatfromid");
                    int chatfromnameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatfromname");
                    int chatfrompicIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatfrompic");
                    int chatUnreadIndex = CursorUtil.getColumnIndexOrThrow(cursor, "chatUnread");
                    int postIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostID");
                    int postUserImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostuserImg");
                    int postUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostuserId");
                    int postTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Posttype");
                    int postFollowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Postfollow");
                    int postUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostuserName");
                    int postPostImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostpostImg");
                    int postPostInfoIndex = CursorUtil.getColumnIndexOrThrow(cursor, "PostpostInfo");
                    int typeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "type");
                    int recordNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "recordName");
                    int shopImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopImg");
                    int shopNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopName");
                    int shopAddressIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopAddress");
                    int shopIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopID");
                    int shopPriceIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopPrice");
                    int shopFoodTypeIndex = CursorUtil.getColumnIndexOrThrow(cursor, "RestaurantshopFoodType");
                    int userUserIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UseruserId");
                    int userFollowIndex = CursorUtil.getColumnIndexOrThrow(cursor, "Userfollow");
                    int userUserNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UseruserName");
                    int userUserImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "UseruserImg");
                    int groupImgIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GroupImg");
                    int groupNumIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GroupNum");
                    int groupIdIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GroupID");
                    int groupNameIndex = CursorUtil.getColumnIndexOrThrow(cursor, "GroupName");
                    // Only the first row is read. If none is found, emperor stays null, the check
                    // after the cursor is closed throws, and the whole run ends.
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int chatType = cursor.getInt(chatTypeIndex);
                        String storedChatId = cursor.getString(chatIdIndex);
                        String chatUserid = cursor.getString(chatUseridIndex);
                        String userPic = cursor.getString(userPicIndex);
                        // sendTimes is a nullable long, kept as null when the column is NULL
                        // rather than read as 0.
                        Long sendTimes = cursor.isNull(sendTimesIndex) ? null : Long.valueOf(cursor.getLong(sendTimesIndex));
                        String updatedAt = cursor.getString(updatedAtIndex);
                        String message = cursor.getString(messageIndex);
                        String messageid = cursor.getString(messageidIndex);
                        String replyStr = cursor.getString(replyStrIndex);
                        String chatToid = cursor.getString(chatToidIndex);
                        String chatToName = cursor.getString(chatToNameIndex);
                        String chatToPic = cursor.getString(chatToPicIndex);
                        String chatfromid = cursor.getString(chatfromidIndex);
                        String chatfromname = cursor.getString(chatfromnameIndex);
                        String chatfrompic = cursor.getString(chatfrompicIndex);
                        Integer unreadValue;
                        // chatUnread is a nullable integer mapped to a nullable Boolean: NULL
                        // becomes null, 0 becomes false, and any other value such as 1 or 2
                        // becomes true.
                        if (cursor.isNull(chatUnreadIndex)) {
                            unreadValue = null;
                        } else {
                            unreadValue = cursor.getInt(chatUnreadIndex);
                        }
                        Boolean chatUnread;
                        if (unreadValue == null) {
                            chatUnread = null;
                        } else {
                            chatUnread = unreadValue.intValue() != 0;
                        }
                        String postId = cursor.getString(postIdIndex);
                        String postUserImg = cursor.getString(postUserImgIndex);
                        String postUserId = cursor.getString(postUserIdIndex);
                        String postType = cursor.getString(postTypeIndex);
                        String postFollow = cursor.getString(postFollowIndex);
                        String postUserName = cursor.getString(postUserNameIndex);
                        String postPostImg = cursor.getString(postPostImgIndex);
                        String postPostInfo = cursor.getString(postPostInfoIndex);
                        String type = cursor.getString(typeIndex);
                        String recordName = cursor.getString(recordNameIndex);
                        String shopImg = cursor.getString(shopImgIndex);
                        String shopName = cursor.getString(shopNameIndex);
                        String shopAddress = cursor.getString(shopAddressIndex);
                        String shopId = cursor.getString(shopIdIndex);
                        String shopPrice = cursor.getString(shopPriceIndex);
                        String shopFoodType = cursor.getString(shopFoodTypeIndex);
                        String userUserId = cursor.getString(userUserIdIndex);
                        String userFollow = cursor.getString(userFollowIndex);
                        String userUserName = cursor.getString(userUserNameIndex);
                        String userUserImg = cursor.getString(userUserImgIndex);
                        String groupImg = cursor.getString(groupImgIndex);
                        String groupNum = cursor.getString(groupNumIndex);
                        String groupId = cursor.getString(groupIdIndex);
                        String groupName = cursor.getString(groupNameIndex);
                        // Values are passed in the constructor's order, which differs from the
                        // column order above: updatedAt comes before sendTimes, and userPic
                        // follows replyStr.
                        emperor = new EmperorDetail(id, chatType, storedChatId, chatUserid, updatedAt, sendTimes, message,
                                messageid, replyStr, userPic, chatToid, chatToName, chatToPic, chatfromid, chatfromname,
                                chatfrompic, chatUnread, postId, postUserImg, postUserId, postType, postFollow,
                                postUserName, postPostImg, postPostInfo, type, recordName, shopImg, shopName,
                                shopAddress, shopId, shopPrice, shopFoodType, userUserId, userFollow, userUserName,
                                userUserImg, groupImg, groupNum, groupId, groupName);
                    } else {
                        emperor = null;
                    }
                } finally {
                    // The cursor is closed and the query returned to the pool even if reading
                    // throws.
                    cursor.close();
                    query.release();
                }
                Intrinsics.checkNotNull(emperor);
                // The whole row is logged at error level under the fragment's tag on every pass.
                Log.e(owner.logTag, Intrinsics.stringPlus("emperor==", emperor));
                // Every processed row is marked unread, whatever its previous chatUnread value
                // was, including null.
                emperor.chatUnread = true;
                EmperorDetailContract updateDao = SendMessageDatabase.getInstance(owner.getContext()).emperorDetailDao();
                EmperorDetail[] emperors = {emperor};
                SendMessageDaoImpl updateDaoImpl = (SendMessageDaoImpl) updateDao;
                updateDaoImpl.database.assertNotSuspendingTransaction();
                // The write runs in an explicit transaction; if handleMultiple throws,
                // setTransactionSuccessful is skipped and endTransaction rolls the write back.
                updateDaoImpl.database.beginTransaction();
                try {
                    // The update adapter receives a one-element array, so each row gets its own
                    // transaction, and rows from earlier passes stay committed if a later pass
                    // fails.
                    updateDaoImpl.updateAdapter.handleMultiple(emperors);
                    updateDaoImpl.database.setTransactionSuccessful();
                } finally {
                    updateDaoImpl.database.endTransaction();
                }
                // Returning after the last index ends run; otherwise the loop moves to the next
                // entry.
                if (i == size) {
                    return;
                }
                i = next;
            }
        }
    }

    public SendMessageUpdater(GroupFragment owner, ChatMessage chat) {
        this.owner = owner;
        this.chat = chat;
    }
}
