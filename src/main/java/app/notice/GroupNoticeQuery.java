/*
 * Callable that runs a prepared RoomSQLiteQuery and maps each returned row to a GroupNotice.
 * GroupNoticeViewModel hands it to Room's invalidation tracker, so call() may run again on each
 * table change with the same query object. Releasing that pooled query inside call() would return
 * it to the pool while later runs still need it, so it is released only in finalize. Each call
 * opens a cursor, resolves all sixteen column indexes by name, walks the rows in order, and closes
 * the cursor in a finally block.
 */
package app.notice;

import android.database.Cursor;

import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;
import androidx.room.util.CursorUtil;

public class GroupNoticeQuery implements Callable<List<GroupNotice>> {

    public final GroupNoticeDaoImpl dao;

    /**
     * Pooled Room query shared by every run of call(); it stays acquired for this object's whole
     * lifetime.
     */
    public final RoomSQLiteQuery roomSql;

    public GroupNoticeQuery(GroupNoticeDaoImpl dao, RoomSQLiteQuery roomSql) {
        this.dao = dao;
        this.roomSql = roomSql;
    }

    @Override
    public void finalize() {
        // Returns the query to Room's shared pool once the garbage collector finalizes this
        // callable.
        roomSql.release();
    }

    @Override
    public List<GroupNotice> call() {
        // false skips copying the cursor into memory, and null means no cancellation signal.
        final Cursor tempResult = DBUtil.query(dao.__db, roomSql, false, null);
        try {
            // getColumnIndexOrThrow throws if a name is absent from the result, so each spelling
            // here, such as Userdispkayname, must match the table exactly; the finally block still
            // closes the cursor on that path.
            final int idIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "id");
            final int userPicIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "UserPic");
            final int UserdispkayIndwex = CursorUtil.getColumnIndexOrThrow(tempResult,"Userdispkayname");
            final int chatIdIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "chatId");
            final int sendTimesIndex = CursorUtil.getColumnIndexOrThrow(tempResult,"sendTimes");
            final int updatedAtIndex = CursorUtil.getColumnIndexOrThrow(tempResult,"updatedAt");
            final int actionTypeIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "actionType");
            final int contentTypeIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "contentType");
            final int useridIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "Userid");
            final int userNameIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "UserName");
            final int userprofilePicIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "UserprofilePic");
            final int fromuserIdIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "FromUserid");
            final int fromuserNameIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "FromUserName");
            final int fromprofilePicIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "FromprofilePic");
            final int fromIdIndex=CursorUtil.getColumnIndexOrThrow(tempResult, "fromId");
            final int typeIndex = CursorUtil.getColumnIndexOrThrow(tempResult, "type");
            // The list is presized to the row count; an empty result yields an empty list, never
            // null.
            final List<GroupNotice> _result = new ArrayList<GroupNotice>(tempResult.getCount());
            while (tempResult.moveToNext()) {
                final GroupNotice _item;
                final int _tmpId;
                _tmpId = tempResult.getInt(idIndex);
                final String _tmpUserPic;
                _tmpUserPic = tempResult.getString(userPicIndex);
                final String _tmpUserDisplayName;
                _tmpUserDisplayName = tempResult.getString(UserdispkayIndwex);
                final String _tmpChatId;
                _tmpChatId = tempResult.getString(chatIdIndex);
                final String _tmpSendTimes;
                _tmpSendTimes = tempResult.getString(sendTimesIndex);
                final String _tmpUpdatedAt;
                _tmpUpdatedAt = tempResult.getString(updatedAtIndex);
                final int _tmpActionType;
                _tmpActionType = tempResult.getInt(actionTypeIndex);
                final int _tmpContentType;
                _tmpContentType = tempResult.getInt(contentTypeIndex);
                final String _tmpuserId;
                _tmpuserId = tempResult.getString(useridIndex);
                final String _tmpUserName;
                _tmpUserName = tempResult.getString(userNameIndex);
                final String _tmpUserprofilePic;
                _tmpUserprofilePic = tempResult.getString(userprofilePicIndex);
                final String _tmpFromuserId;
                _tmpFromuserId = tempResult.getString(fromuserIdIndex);
                final String _tmpFromUserName;
                _tmpFromUserName = tempResult.getString(fromuserNameIndex);
                final String _tmpFromprofilePic;
                _tmpFromprofilePic = tempResult.getString(fromprofilePicIndex);
                final String _tmpFromid;
                _tmpFromid = tempResult.getString(fromIdIndex);
                final int _tmpType;
                _tmpType = tempResult.getInt(typeIndex);
                // Argument order follows GroupNotice's full constructor, which takes type second
                // even though it is read last from the cursor.
                _item = new GroupNotice(_tmpId,_tmpType, _tmpSendTimes, _tmpUserPic, _tmpUpdatedAt, _tmpChatId,_tmpActionType,_tmpContentType, _tmpUserDisplayName,_tmpuserId,_tmpUserName,_tmpUserprofilePic,_tmpFromuserId,_tmpFromUserName,_tmpFromprofilePic,_tmpFromid);
                _result.add(_item);
            }
            return _result;
        } finally {
            tempResult.close();
        }
    }
}
