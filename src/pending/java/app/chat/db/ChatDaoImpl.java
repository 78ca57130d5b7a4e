package app.chat.db;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import k.t.EntityDeletionOrUpdateAdapter;
import k.t.EntityInsertionAdapter;
import k.t.RoomDatabase;
import k.t.RoomSQLiteQuery;
import k.t.SharedSQLiteStatement;
import k.t.q.DBUtil;
import k.v.a.f.f;

/**
 * Maps ChatMessage to emperor_table through Room adapters and SQL strings held in this class.
 */
public final class ChatDaoImpl implements ChatDao {
    public final RoomDatabase __db;

    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfEmperor;

    public final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfEmperor;

    public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfEmperor;

    public final SharedSQLiteStatement __preparedStmtOfClearEmperor;

    /**
     * Insert, update and getById share one 17-column layout. A new column must be added to every
     * SQL string, every binder and the read-back.
     */
    public ChatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfEmperor = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String c() {
                // OR ABORT fails the statement on a constraint conflict instead of replacing the
                // row. nullif(?, 0) turns rowId 0 into NULL for id.
                return "INSERT OR ABORT INTO `emperor_table` (`id`,`chatType`,`chatId`,`chatUserid`,`chatToid`,`chatToName`,`chatToPic`,`chatUpdatedAt`,`sendTimes`,`chatContentText`,`chatUnread`,`chatUnreadnum`,`title`,`groupPic`,`Top`,`groupnum`,`DateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void e(f stmt, ChatMessage value) {
                // Positions 1 to 17 follow the column list in the SQL above. Reordering either
                // side shifts every value.
                stmt.g.bindLong(1, value.rowId);
                stmt.g.bindLong(2, value.chatType);
                if (value.chatId == null) {
                    stmt.g.bindNull(3);
                } else {
                    stmt.g.bindString(3, value.chatId);
                }
                if (value.chatUserid == null) {
                    stmt.g.bindNull(4);
                } else {
                    stmt.g.bindString(4, value.chatUserid);
                }
                if (value.chatToid == null) {
                    stmt.g.bindNull(5);
                } else {
                    stmt.g.bindString(5, value.chatToid);
                }
                if (value.chatToName == null) {
                    stmt.g.bindNull(6);
                } else {
                    stmt.g.bindString(6, value.chatToName);
                }
                if (value.chatToPic == null) {
                    stmt.g.bindNull(7);
                } else {
                    stmt.g.bindString(7, value.chatToPic);
                }
                if (value.chatUpdatedAt == null) {
                    stmt.g.bindNull(8);
                } else {
                    stmt.g.bindString(8, value.chatUpdatedAt);
                }
                if (value.sendTimes == null) {
                    stmt.g.bindNull(9);
                } else {
                    stmt.g.bindString(9, value.sendTimes);
                }
                if (value.chatContentText == null) {
                    stmt.g.bindNull(10);
                } else {
                    stmt.g.bindString(10, value.chatContentText);
                }
                final Integer _tmp;
                // Boolean becomes 1 or 0, and null becomes NULL. Reading back treats any nonzero
                // value as true.
                _tmp = value.chatUnread == null ? null : (value.chatUnread ? 1 : 0);
                if (_tmp == null) {
                    stmt.g.bindNull(11);
                } else {
                    stmt.g.bindLong(11, _tmp);
                }
                // chatUnreadnum is a primitive, so it is never bound as NULL.
                stmt.g.bindLong(12, value.chatUnreadnum);
                if (value.title == null) {
                    stmt.g.bindNull(13);
                } else {
                    stmt.g.bindString(13, value.title);
                }
                if (value.groupPic == null) {
                    stmt.g.bindNull(14);
                } else {
                    stmt.g.bindString(14, value.groupPic);
                }
                final Integer _tmp_1;
                _tmp_1 = value.top == null ? null : (value.top ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.g.bindNull(15);
                } else {
                    stmt.g.bindLong(15, _tmp_1);
                }
                if (value.groupnum == null) {
                    stmt.g.bindNull(16);
                } else {
                    stmt.g.bindString(16, value.groupnum);
                }
                if (value.dateTime == null) {
                    stmt.g.bindNull(17);
                } else {
                    stmt.g.bindString(17, value.dateTime);
                }
            }
        };
        this.__deletionAdapterOfEmperor = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String c() {
                // Deletes by id only. The other fields of the passed message are ignored.
                return "DELETE FROM `emperor_table` WHERE `id` = ?";
            }

            @Override
            public void e(f stmt, ChatMessage value) {
                stmt.g.bindLong(1, value.rowId);
            }
        };
        this.__updateAdapterOfEmperor = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String c() {
                // id appears twice and both positions take rowId, so an update never changes a
                // row's id.
                return "UPDATE OR ABORT `emperor_table` SET `id` = ?,`chatType` = ?,`chatId` = ?,`chatUserid` = ?,`chatToid` = ?,`chatToName` = ?,`chatToPic` = ?,`chatUpdatedAt` = ?,`sendTimes` = ?,`chatContentText` = ?,`chatUnread` = ?,`chatUnreadnum` = ?,`title` = ?,`groupPic` = ?,`Top` = ?,`groupnum` = ?,`DateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void e(f stmt, ChatMessage value) {
                // Same order as the insert binder for positions 1 to 17, plus position 18 for the
                // WHERE clause.
                stmt.g.bindLong(1, value.rowId);
                stmt.g.bindLong(2, value.chatType);
                if (value.chatId == null) {
                    stmt.g.bindNull(3);
                } else {
                    stmt.g.bindString(3, value.chatId);
                }
                if (value.chatUserid == null) {
                    stmt.g.bindNull(4);
                } else {
                    stmt.g.bindString(4, value.chatUserid);
                }
                if (value.chatToid == null) {
                    stmt.g.bindNull(5);
                } else {
                    stmt.g.bindString(5, value.chatToid);
                }
                if (value.chatToName == null) {
                    stmt.g.bindNull(6);
                } else {
                    stmt.g.bindString(6, value.chatToName);
                }
                if (value.chatToPic == null) {
                    stmt.g.bindNull(7);
                } else {
                    stmt.g.bindString(7, value.chatToPic);
                }
                if (value.chatUpdatedAt == null) {
                    stmt.g.bindNull(8);
                } else {
                    stmt.g.bindString(8, value.chatUpdatedAt);
                }
                if (value.sendTimes == null) {
                    stmt.g.bindNull(9);
                } else {
                    stmt.g.bindString(9, value.sendTimes);
                }
                if (value.chatContentText == null) {
                    stmt.g.bindNull(10);
                } else {
                    stmt.g.bindString(10, value.chatContentText);
                }
                final Integer _tmp;
                _tmp = value.chatUnread == null ? null : (value.chatUnread ? 1 : 0);
                if (_tmp == null) {
                    stmt.g.bindNull(11);
                } else {
                    stmt.g.bindLong(11, _tmp);
                }
                stmt.g.bindLong(12, value.chatUnreadnum);
                if (value.title == null) {
                    stmt.g.bindNull(13);
                } else {
                    stmt.g.bindString(13, value.title);
                }
                if (value.groupPic == null) {
                    stmt.g.bindNull(14);
                } else {
                    stmt.g.bindString(14, value.groupPic);
                }
                final Integer _tmp_1;
                _tmp_1 = value.top == null ? null : (value.top ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.g.bindNull(15);
                } else {
                    stmt.g.bindLong(15, _tmp_1);
                }
                if (value.groupnum == null) {
                    stmt.g.bindNull(16);
                } else {
                    stmt.g.bindString(16, value.groupnum);
                }
                if (value.dateTime == null) {
                    stmt.g.bindNull(17);
                } else {
                    stmt.g.bindString(17, value.dateTime);
                }
                // WHERE uses the same rowId as SET id. If no row has that id, no row is updated.
                stmt.g.bindLong(18, value.rowId);
            }
        };
        this.__preparedStmtOfClearEmperor = new SharedSQLiteStatement(__db) {
            @Override
            public String c() {
                // Removes every row sharing the chatId, not a single message.
                final String query = "DELETE  FROM emperor_table where chatId=?";
                return query;
            }
        };
        new AtomicBoolean(false);
    }

    public void insert(final ChatMessage... emperor) {
        __db.b();
        __db.c();
        try {
            __insertionAdapterOfEmperor.f(emperor);
            __db.k();
        } finally {
            __db.f();
        }
    }

    public void update(final ChatMessage... emperor) {
        __db.b();
        __db.c();
        try {
            __updateAdapterOfEmperor.handleMultiple(emperor);
            __db.k();
        } finally {
            __db.f();
        }
    }

    public void deleteByChatId(final String chatId) {
        __db.b();
        // The shared statement is bound before __db.c() and released in finally after __db.f(), so
        // it is handed back even when execution throws.
        final f _stmt = __preparedStmtOfClearEmperor.a();
        // A null chatId binds NULL, and chatId=NULL matches no row, so nothing is deleted.
        if (chatId == null) {
            _stmt.g.bindNull(1);
        } else {
            _stmt.g.bindString(1, chatId);
        }
        __db.c();
        try {
            _stmt.a();
            __db.k();
        } finally {
            __db.f();
            __preparedStmtOfClearEmperor.release(_stmt);
        }
    }

    /**
     * Returns null when no row has the id. A null id binds NULL and so also finds nothing.
     */
    public ChatMessage getById(final Integer id) {
        final String _sql = "SELECT * FROM emperor_table WHERE id = ?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        __db.b();
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Indices are fetched once per query by column name. The strings must match the SQL
            // names exactly, including Top and DateTime.
            final int _cursorIndexOfRowId = k.p.l0.a.C0(_cursor, "id");
            final int _cursorIndexOfChatType = k.p.l0.a.C0(_cursor, "chatType");
            final int _cursorIndexOfChatId = k.p.l0.a.C0(_cursor, "chatId");
            final int _cursorIndexOfChatUserid = k.p.l0.a.C0(_cursor, "chatUserid");
            final int _cursorIndexOfChatToid = k.p.l0.a.C0(_cursor, "chatToid");
            final int _cursorIndexOfChatToName = k.p.l0.a.C0(_cursor, "chatToName");
            final int _cursorIndexOfChatToPic = k.p.l0.a.C0(_cursor, "chatToPic");
            final int _cursorIndexOfChatUpdatedAt = k.p.l0.a.C0(_cursor, "chatUpdatedAt");
            final int _cursorIndexOfSendTimes = k.p.l0.a.C0(_cursor, "sendTimes");
            final int _cursorIndexOfChatContentText = k.p.l0.a.C0(_cursor, "chatContentText");
            final int _cursorIndexOfChatUnread = k.p.l0.a.C0(_cursor, "chatUnread");
            final int _cursorIndexOfChatUnreadnum = k.p.l0.a.C0(_cursor, "chatUnreadnum");
            final int _cursorIndexOfTitle = k.p.l0.a.C0(_cursor, "title");
            final int _cursorIndexOfGroupPic = k.p.l0.a.C0(_cursor, "groupPic");
            final int _cursorIndexOfTop = k.p.l0.a.C0(_cursor, "Top");
            final int _cursorIndexOfGroupnum = k.p.l0.a.C0(_cursor, "groupnum");
            final int _cursorIndexOfDateTime = k.p.l0.a.C0(_cursor, "DateTime");
            final ChatMessage _result;
            // Only the first row is read. An id lookup expects at most one match.
            if (_cursor.moveToFirst()) {
                final int _tmpRowId;
                _tmpRowId = _cursor.getInt(_cursorIndexOfRowId);
                final int _tmpChatType;
                _tmpChatType = _cursor.getInt(_cursorIndexOfChatType);
                final String _tmpChatId;
                _tmpChatId = _cursor.getString(_cursorIndexOfChatId);
                final String _tmpChatUserid;
                _tmpChatUserid = _cursor.getString(_cursorIndexOfChatUserid);
                final String _tmpChatToid;
                _tmpChatToid = _cursor.getString(_cursorIndexOfChatToid);
                final String _tmpChatToName;
                _tmpChatToName = _cursor.getString(_cursorIndexOfChatToName);
                final String _tmpChatToPic;
                _tmpChatToPic = _cursor.getString(_cursorIndexOfChatToPic);
                final String _tmpChatUpdatedAt;
                _tmpChatUpdatedAt = _cursor.getString(_cursorIndexOfChatUpdatedAt);
                final String _tmpSendTimes;
                _tmpSendTimes = _cursor.getString(_cursorIndexOfSendTimes);
                final String _tmpChatContentText;
                _tmpChatContentText = _cursor.getString(_cursorIndexOfChatContentText);
                final Boolean _tmpChatUnread;
                final Integer _tmp;
                // NULL stays null rather than becoming false, which mirrors how the binders write
                // a null Boolean.
                if (_cursor.isNull(_cursorIndexOfChatUnread)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfChatUnread);
                }
                // Any nonzero value reads as true, so a stored 2 gives true.
                _tmpChatUnread = _tmp == null ? null : _tmp != 0;
                final int _tmpChatUnreadnum;
                _tmpChatUnreadnum = _cursor.getInt(_cursorIndexOfChatUnreadnum);
                final String _tmpTitle;
                _tmpTitle = _cursor.getString(_cursorIndexOfTitle);
                final String _tmpGroupPic;
                _tmpGroupPic = _cursor.getString(_cursorIndexOfGroupPic);
                final Boolean _tmpTop;
                final Integer _tmp_1;
                if (_cursor.isNull(_cursorIndexOfTop)) {
                    _tmp_1 = null;
                } else {
                    _tmp_1 = _cursor.getInt(_cursorIndexOfTop);
                }
                _tmpTop = _tmp_1 == null ? null : _tmp_1 != 0;
                final String _tmpGroupnum;
                _tmpGroupnum = _cursor.getString(_cursorIndexOfGroupnum);
                final String _tmpDate;
                _tmpDate = _cursor.getString(_cursorIndexOfDateTime);
                // Arguments must follow the 17-parameter constructor order. Swapping two String
                // positions still compiles.
                _result = new ChatMessage(_tmpRowId,_tmpChatType,_tmpChatId,_tmpChatUserid,_tmpChatToid,_tmpChatToName,_tmpChatToPic,_tmpChatUpdatedAt,_tmpSendTimes,_tmpChatContentText,_tmpChatUnread,_tmpChatUnreadnum,_tmpTitle,_tmpGroupPic,_tmpTop,_tmpGroupnum,_tmpDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // The cursor is closed first and _statement.r() runs after it, on success and on
            // exception alike.
            _cursor.close();
            _statement.r();
        }
    }
}
