/*
 * DAO implementation for group notices that, as shown, only prepares inserts: the constructor
 * builds an EntityInsertionAdapter whose SQL and bind order define how a GroupNotice becomes a
 * row. The same database and adapter are also exposed under a second pair of final field names,
 * set from the same objects, so both pairs always refer to one database and one adapter.
 * GroupNoticeQuery reads the database through __db. The class implements the empty NoticeDao, so
 * callers cast to this type to reach these fields.
 */
package app.notice;

import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.sqlite.db.SupportSQLiteStatement;

import java.util.concurrent.atomic.AtomicBoolean;

public final class GroupNoticeDaoImpl implements NoticeDao {
    /**
     * Database every statement of this DAO runs against; it is final and set once in the
     * constructor.
     */
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<GroupNotice> __insertionAdapterOfGroupNotice;

    /** The database and insert adapter under the names the notice writer (GroupNoticeInsertRunnable) uses. */
    public final RoomDatabase database;

    public final EntityInsertionAdapter<GroupNotice> insertionAdapter;

    public GroupNoticeDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfGroupNotice = new EntityInsertionAdapter<GroupNotice>(__db) {
            @Override
            public String createQuery() {
                // INSERT OR ABORT makes a constraint clash, such as a duplicate id, abort the
                // statement and raise an error instead of replacing the row. nullif(?, 0) turns a
                // noticeId of 0 into NULL, so SQLite generates the key.
                return "INSERT OR ABORT INTO `emperor_group_notice` (`id`,`UserPic`,`Userdispkayname`,`chatId`,`sendTimes`,`updatedAt`,`actionType`,`contentType`,`Userid`,`UserName`,`UserprofilePic`,`FromUserid`,`FromUserName`,`FromprofilePic`,`fromId`,`type`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, GroupNotice value) {
                // Placeholder numbers follow the column list above, so adding or reordering a
                // column means renumbering every bind below. For example, chatId is the fourth
                // column and binds at index 4.
                stmt.bindLong(1, value.noticeId);
                // Each nullable string takes an explicit bindNull instead of bindString, so the
                // column receives SQL NULL.
                if (value.userPic == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.userPic);
                }
                if (value.userDisplayName == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.userDisplayName);
                }
                if (value.chatId == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.chatId);
                }
                if (value.sendTimes == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.sendTimes);
                }
                if (value.updatedAt == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.updatedAt);
                }
                // The int fields bind directly with bindLong and can never be NULL.
                stmt.bindLong(7, value.actionType);
                stmt.bindLong(8, value.contentType);
                if (value.userId == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.userId);
                }
                if (value.userName == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.userName);
                }
                if (value.userProfilePic == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.userProfilePic);
                }
                if (value.fromUserId == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.fromUserId);
                }
                if (value.fromUserName == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.fromUserName);
                }
                if (value.fromProfilePic == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.fromProfilePic);
                }
                if (value.fromId == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindString(15, value.fromId);
                }
                stmt.bindLong(16, value.type);
            }
        };
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        new AtomicBoolean(false);
        this.database = __db;
        this.insertionAdapter = this.__insertionAdapterOfGroupNotice;
    }

}
