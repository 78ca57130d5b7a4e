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

/**
 * Sets one chat's unread count to 0, then walks every rowId in the owner's chatList. Each matching
 * emperor_send row is rewritten with chatUnread set to true.
 */
public final class SendMessageUpdater implements Runnable {
    public final GroupFragment owner;
    public final ChatMessage chat;

    @Override
    public final void run() {
        GroupFragment owner = this.owner;
        ChatMessage chat = this.chat;
        Intrinsics.checkNotNullParameter(owner, "this$0");
        // chat must be non-null. This check throws before anything is written.
        Intrinsics.checkNotNull(chat);
        String chatId = chat.chatId;
        Intrinsics.checkNotNullExpressionValue(chatId, "chat!!.chatId");
        // This runs first, before any per-row update.
        owner.setChatUnread(chatId, 0);
        // size is the last index. An empty chatList gives -1, so the loop body never runs.
        int size = owner.chatList.size() - 1;
        if (0 <= size) {
            int i = 0;
            // Visits indexes 0 through size inclusive and leaves by the i == size return. Three
            // rows visit 0, 1 and 2.
            while (true) {
                int next = i + 1;
                int pickChatId
                        = owner.chatList.get((int) i).rowId;
                // The database and DAO are fetched again for every row.
                EmperorDetailContract dao = SendMessageDatabase.getInstance(owner.getContext()).emperorDetailDao();
                // pickChatId is an int, so boxedId is never null and the bindLong branch is the
                // one taken.
                Integer boxedId = pickChatId;
                SendMessageDaoImpl daoImpl = (SendMessageDaoImpl) dao;
                Objects.requireNonNull(daoImpl);
                // Matches one row by its id. Only the first row of the cursor is read.
                RoomSQLiteQuery query = RoomSQLiteQuery.acquire("SELECT * FROM emperor_send WHERE id = ?", 1);
                if (boxedId == null) {
                    query.bindNull(1);
                } else {
                    query.bindLong(1, boxedId.intValue());
                }
                daoImpl.db.b();
                Cursor cursor = DBUtil.query(daoImpl.db, query, false, null);
                EmperorDetail emperor;
                try {
                    // Each index is looked up by column name, so the names must match emperor_send
                    // exactly, including case.
                    int idIndex = k.p.l0.a.C0(cursor, "id");
                    int chatTypeIndex = k.p.l0.a.C0(cursor, "chatType");
                    int chatIdIndex = k.p.l0.a.C0(cursor, "chatId");
                    int chatUseridIndex = k.p.l0.a.C0(cursor, "chatUserid");
                    int userPicIndex = k.p.l0.a.C0(cursor, "UserPic");
                    int sendTimesIndex = k.p.l0.a.C0(cursor, "sendTimes");
                    int updatedAtIndex = k.p.l0.a.C0(cursor, "updatedAt");
                    int messageIndex = k.p.l0.a.C0(cursor, "message");
                    int messageidIndex = k.p.l0.a.C0(cursor, "messageid");
                    int replyStrIndex = k.p.l0.a.C0(cursor, "replyStr");
                    int chatToidIndex = k.p.l0.a.C0(cursor, "chatToid");
                    int chatToNameIndex = k.p.l0.a.C0(cursor, "chatToName");
                    int chatToPicIndex = k.p.l0.a.C0(cursor, "chatToPic");
                    int chatfromidIndex = k.p.l0.a.C0(cursor, "chatfromid");
                    int chatfromnameIndex = k.p.l0.a.C0(cursor, "chatfromname");
                    int chatfrompicIndex = k.p.l0.a.C0(cursor, "chatfrompic");
                    int chatUnreadIndex = k.p.l0.a.C0(cursor, "chatUnread");
                    int postIdIndex = k.p.l0.a.C0(cursor, "PostID");
                    int postUserImgIndex = k.p.l0.a.C0(cursor, "PostuserImg");
                    int postUserIdIndex = k.p.l0.a.C0(cursor, "PostuserId");
                    int postTypeIndex = k.p.l0.a.C0(cursor, "Posttype");
                    int postFollowIndex = k.p.l0.a.C0(cursor, "Postfollow");
                    int postUserNameIndex = k.p.l0.a.C0(cursor, "PostuserName");
                    int postPostImgIndex = k.p.l0.a.C0(cursor, "PostpostImg");
                    int postPostInfoIndex = k.p.l0.a.C0(cursor, "PostpostInfo");
                    int typeIndex = k.p.l0.a.C0(cursor, "type");
                    int recordNameIndex = k.p.l0.a.C0(cursor, "recordName");
                    int shopImgIndex = k.p.l0.a.C0(cursor, "RestaurantshopImg");
                    int shopNameIndex = k.p.l0.a.C0(cursor, "RestaurantshopName");
                    int shopAddressIndex = k.p.l0.a.C0(cursor, "RestaurantshopAddress");
                    int shopIdIndex = k.p.l0.a.C0(cursor, "RestaurantshopID");
                    int shopPriceIndex = k.p.l0.a.C0(cursor, "RestaurantshopPrice");
                    int shopFoodTypeIndex = k.p.l0.a.C0(cursor, "RestaurantshopFoodType");
                    int userUserIdIndex = k.p.l0.a.C0(cursor, "UseruserId");
                    int userFollowIndex = k.p.l0.a.C0(cursor, "Userfollow");
                    int userUserNameIndex = k.p.l0.a.C0(cursor, "UseruserName");
                    int userUserImgIndex = k.p.l0.a.C0(cursor, "UseruserImg");
                    int groupImgIndex = k.p.l0.a.C0(cursor, "GroupImg");
                    int groupNumIndex = k.p.l0.a.C0(cursor, "GroupNum");
                    int groupIdIndex = k.p.l0.a.C0(cursor, "GroupID");
                    int groupNameIndex = k.p.l0.a.C0(cursor, "GroupName");
                    if (cursor.moveToFirst()) {
                        int id = cursor.getInt(idIndex);
                        int chatType = cursor.getInt(chatTypeIndex);
                        String storedChatId = cursor.getString(chatIdIndex);
                        String chatUserid = cursor.getString(chatUseridIndex);
                        String userPic = cursor.getString(userPicIndex);
                        // A NULL sendTimes stays null instead of becoming 0.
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
                        // A NULL chatUnread reads as null, and any nonzero value reads as true.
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
                    // Runs on every path, including a throw while reading columns.
                    cursor.close();
                    query.r();
                }
                // If a rowId has no matching row, this check throws. The loop stops there and
                // later rows are not updated.
                Intrinsics.checkNotNull(emperor);
                // Logs each row at error level under the owner's logTag.
                Log.e(owner.logTag, Intrinsics.stringPlus("emperor==", emperor));
                // Only chatUnread changes. All other fields are written back as read.
                emperor.chatUnread = true;
                EmperorDetailContract updateDao = SendMessageDatabase.getInstance(owner.getContext()).emperorDetailDao();
                EmperorDetail[] emperors = {emperor};
                SendMessageDaoImpl updateDaoImpl = (SendMessageDaoImpl) updateDao;
                // The update sits between c() and k(). f() is in the finally block, so it also
                // runs when the update throws.
                updateDaoImpl.db.b();
                updateDaoImpl.db.c();
                try {
                    updateDaoImpl.updateAdapter.f(emperors);
                    updateDaoImpl.db.k();
                } finally {
                    updateDaoImpl.db.f();
                }
                // Returns after the last index. A size of 0 runs the body exactly once.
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
