/*
 * Maps ChatMessage objects to rows of emperor_table and back through Room's statement helpers. The
 * constructor builds one insertion adapter, two delete-or-update adapters and one shared delete
 * statement, all bound to the same RoomDatabase. The public write methods borrow these inside a
 * transaction that commits only if every row succeeds. Writes bind the seventeen fields in the
 * fixed column order of each SQL string, with Boolean fields stored as 1, 0 or NULL, and getById
 * reverses that mapping from a cursor. Each acquired statement or query is released in a finally
 * block, so pooled objects go back even when a call throws.
 */
package app.chat.db;

import android.database.Cursor;

import java.util.concurrent.atomic.AtomicBoolean;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.room.util.CursorUtil;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteStatement;

public final class ChatDaoImpl implements ChatDao {
    /**
     * Database that every adapter, shared statement and transaction in this class is bound to.
     */
    public final RoomDatabase __db;

    /**
     * Builds and binds the INSERT for one or more ChatMessage rows; insert and insertAll go
     * through it.
     */
    public final EntityInsertionAdapter<ChatMessage> __insertionAdapterOfEmperor;

    /**
     * Deletes the row whose id equals the entity's rowId, binding only that one value.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __deletionAdapterOfEmperor;

    /**
     * Rewrites all seventeen columns of the row whose id equals the entity's rowId; update goes
     * through it.
     */
    public final EntityDeletionOrUpdateAdapter<ChatMessage> __updateAdapterOfEmperor;

    /**
     * Compiled once and reused by deleteByChatId; every acquire must be paired with a release.
     */
    public final SharedSQLiteStatement __preparedStmtOfClearEmperor;

    /** The database under the name the group screen's own reads use. */
    public final RoomDatabase db;

    /**
     * The adapters only hold their SQL text here; Room compiles each statement when it is first
     * acquired.
     */
    public ChatDaoImpl(RoomDatabase __db) {
        this.__db = __db;
        this.db = __db;
        this.__insertionAdapterOfEmperor = new EntityInsertionAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // nullif(?, 0) turns a rowId of 0 into NULL, so a ChatMessage built without a row
                // id (rowId left at 0) does not insert the literal id 0; OR ABORT makes a
                // constraint conflict throw and undo the statement.
                return "INSERT OR ABORT INTO `emperor_table` (`id`,`chatType`,`chatId`,`chatUserid`,`chatToid`,`chatToName`,`chatToPic`,`chatUpdatedAt`,`sendTimes`,`chatContentText`,`chatUnread`,`chatUnreadnum`,`title`,`groupPic`,`Top`,`groupnum`,`DateTime`) VALUES (nullif(?, 0),?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                // Placeholder numbers follow the column list in createQuery; changing either side
                // without the other puts values in the wrong columns.
                stmt.bindLong(1, value.rowId);
                stmt.bindLong(2, value.chatType);
                // Each nullable String becomes SQL NULL rather than an empty string.
                if (value.chatId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.chatId);
                }
                if (value.chatUserid == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.chatUserid);
                }
                if (value.chatToid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.chatToid);
                }
                if (value.chatToName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.chatToName);
                }
                if (value.chatToPic == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.chatToPic);
                }
                if (value.chatUpdatedAt == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.chatUpdatedAt);
                }
                if (value.sendTimes == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.sendTimes);
                }
                if (value.chatContentText == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.chatContentText);
                }
                final Integer _tmp;
                // The Boolean is stored three ways: null as NULL, true as 1, false as 0; getById
                // reads any non-zero value back as true.
                _tmp = value.chatUnread == null ? null : (value.chatUnread ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
                // chatUnreadnum is a primitive int, so column 12 is never bound as NULL.
                stmt.bindLong(12, value.chatUnreadnum);
                if (value.title == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.title);
                }
                if (value.groupPic == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.groupPic);
                }
                final Integer _tmp_1;
                // Same three-way Boolean mapping as chatUnread, for the Top column.
                _tmp_1 = value.top == null ? null : (value.top ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_1);
                }
                if (value.groupnum == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.groupnum);
                }
                if (value.dateTime == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.dateTime);
                }
            }
        };
        this.__deletionAdapterOfEmperor = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // Matches on id only, so every other field of the passed object is ignored.
                return "DELETE FROM `emperor_table` WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                stmt.bindLong(1, value.rowId);
            }
        };
        this.__updateAdapterOfEmperor = new EntityDeletionOrUpdateAdapter<ChatMessage>(__db) {
            @Override
            public String createQuery() {
                // id is set to the same rowId used in WHERE, so the key itself never changes; a
                // rowId with no matching row updates nothing and raises no error.
                return "UPDATE OR ABORT `emperor_table` SET `id` = ?,`chatType` = ?,`chatId` = ?,`chatUserid` = ?,`chatToid` = ?,`chatToName` = ?,`chatToPic` = ?,`chatUpdatedAt` = ?,`sendTimes` = ?,`chatContentText` = ?,`chatUnread` = ?,`chatUnreadnum` = ?,`title` = ?,`groupPic` = ?,`Top` = ?,`groupnum` = ?,`DateTime` = ? WHERE `id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, ChatMessage value) {
                stmt.bindLong(1, value.rowId);
                stmt.bindLong(2, value.chatType);
                if (value.chatId == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, value.chatId);
                }
                if (value.chatUserid == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.chatUserid);
                }
                if (value.chatToid == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.chatToid);
                }
                if (value.chatToName == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.chatToName);
                }
                if (value.chatToPic == null) {
                    stmt.bindNull(7);
                } else {
                    stmt.bindString(7, value.chatToPic);
                }
                if (value.chatUpdatedAt == null) {
                    stmt.bindNull(8);
                } else {
                    stmt.bindString(8, value.chatUpdatedAt);
                }
                if (value.sendTimes == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.sendTimes);
                }
                if (value.chatContentText == null) {
                    stmt.bindNull(10);
                } else {
                    stmt.bindString(10, value.chatContentText);
                }
                final Integer _tmp;
                _tmp = value.chatUnread == null ? null : (value.chatUnread ? 1 : 0);
                if (_tmp == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindLong(11, _tmp);
                }
                stmt.bindLong(12, value.chatUnreadnum);
                if (value.title == null) {
                    stmt.bindNull(13);
                } else {
                    stmt.bindString(13, value.title);
                }
                if (value.groupPic == null) {
                    stmt.bindNull(14);
                } else {
                    stmt.bindString(14, value.groupPic);
                }
                final Integer _tmp_1;
                _tmp_1 = value.top == null ? null : (value.top ? 1 : 0);
                if (_tmp_1 == null) {
                    stmt.bindNull(15);
                } else {
                    stmt.bindLong(15, _tmp_1);
                }
                if (value.groupnum == null) {
                    stmt.bindNull(16);
                } else {
                    stmt.bindString(16, value.groupnum);
                }
                if (value.dateTime == null) {
                    stmt.bindNull(17);
                } else {
                    stmt.bindString(17, value.dateTime);
                }
                // The eighteenth placeholder is the WHERE id; it must carry the same rowId bound
                // as parameter 1.
                stmt.bindLong(18, value.rowId);
            }
        };
        this.__preparedStmtOfClearEmperor = new SharedSQLiteStatement(__db) {
            @Override
            public String createQuery() {
                // Removes every row sharing the given chatId, not a single message.
                final String query = "DELETE  FROM emperor_table where chatId=?";
                return query;
            }
        };
        new AtomicBoolean(false);
    }

    /**
     * Inserts all given rows in one transaction: if any row throws, setTransactionSuccessful is
     * skipped and endTransaction rolls back the rows already inserted in this call. An empty array
     * commits an empty transaction.
     */
    public void insert(final ChatMessage... emperor) {
        // Room guard against running this blocking call inside a suspending transaction.
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            __insertionAdapterOfEmperor.insert(emperor);
            __db.setTransactionSuccessful();
        } finally {
            // Commits only if setTransactionSuccessful was reached; otherwise rolls back.
            __db.endTransaction();
        }
    }

    /** insert, as the create-group row writer calls it. */
    public void insertAll(final ChatMessage... rows) {
        insert(rows);
    }

    /**
     * Updates each given row by id inside one transaction, with the same all-or-nothing rollback
     * as insert.
     */
    public void update(final ChatMessage... emperor) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Runs the UPDATE once per element; the affected-row count it returns is dropped, so
            // callers cannot tell how many rows changed.
            __updateAdapterOfEmperor.handleMultiple(emperor);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Deletes all rows whose chatId equals the argument. A null argument binds NULL, and because
     * chatId = NULL is never true in SQL, nothing is deleted.
     */
    public void deleteByChatId(final String chatId) {
        __db.assertNotSuspendingTransaction();
        // Borrows the shared compiled statement; binding happens before the transaction starts.
        final SupportSQLiteStatement _stmt = __preparedStmtOfClearEmperor.acquire();
        if (chatId == null) {
            _stmt.bindNull(1);
        } else {
            _stmt.bindString(1, chatId);
        }
        __db.beginTransaction();
        try {
            _stmt.executeUpdateDelete();
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
            // Hands the statement back for reuse after the transaction ends, whether the delete
            // succeeded or threw.
            __preparedStmtOfClearEmperor.release(_stmt);
        }
    }

    /**
     * Returns the row with this id, or null when none matches; a null id binds NULL and so always
     * yields null.
     */
    public ChatMessage getById(final Integer id) {
        final String _sql = "SELECT * FROM emperor_table WHERE id = ?";
        // Takes a pooled query object sized for one argument; it is released in the finally block.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (id == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindLong(_argIndex, id);
        }
        __db.assertNotSuspendingTransaction();
        // Runs the query without copying the cursor and without a cancellation signal.
        final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
        try {
            // Column positions are looked up by name, so the order of SELECT * does not matter; a
            // missing column throws instead of reading the wrong field.
            final int _cursorIndexOfRowId = CursorUtil.getColumnIndexOrThrow(_cursor, "id");
            final int _cursorIndexOfChatType = CursorUtil.getColumnIndexOrThrow(_cursor, "chatType");
            final int _cursorIndexOfChatId = CursorUtil.getColumnIndexOrThrow(_cursor, "chatId");
            final int _cursorIndexOfChatUserid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUserid");
            final int _cursorIndexOfChatToid = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToid");
            final int _cursorIndexOfChatToName = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToName");
            final int _cursorIndexOfChatToPic = CursorUtil.getColumnIndexOrThrow(_cursor, "chatToPic");
            final int _cursorIndexOfChatUpdatedAt = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUpdatedAt");
            final int _cursorIndexOfSendTimes = CursorUtil.getColumnIndexOrThrow(_cursor, "sendTimes");
            final int _cursorIndexOfChatContentText = CursorUtil.getColumnIndexOrThrow(_cursor, "chatContentText");
            final int _cursorIndexOfChatUnread = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUnread");
            final int _cursorIndexOfChatUnreadnum = CursorUtil.getColumnIndexOrThrow(_cursor, "chatUnreadnum");
            final int _cursorIndexOfTitle = CursorUtil.getColumnIndexOrThrow(_cursor, "title");
            final int _cursorIndexOfGroupPic = CursorUtil.getColumnIndexOrThrow(_cursor, "groupPic");
            final int _cursorIndexOfTop = CursorUtil.getColumnIndexOrThrow(_cursor, "Top");
            final int _cursorIndexOfGroupnum = CursorUtil.getColumnIndexOrThrow(_cursor, "groupnum");
            final int _cursorIndexOfDateTime = CursorUtil.getColumnIndexOrThrow(_cursor, "DateTime");
            final ChatMessage _result;
            // Only the first row is read; any further rows are ignored.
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
                // NULL is checked before getInt so a stored NULL stays null instead of reading as
                // 0 and becoming false.
                if (_cursor.isNull(_cursorIndexOfChatUnread)) {
                    _tmp = null;
                } else {
                    _tmp = _cursor.getInt(_cursorIndexOfChatUnread);
                }
                // Example: stored 1 gives true, 0 gives false, NULL gives null.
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
                // Uses the constructor that takes rowId, so the returned object keeps its id for a
                // later update call.
                _result = new ChatMessage(_tmpRowId,_tmpChatType,_tmpChatId,_tmpChatUserid,_tmpChatToid,_tmpChatToName,_tmpChatToPic,_tmpChatUpdatedAt,_tmpSendTimes,_tmpChatContentText,_tmpChatUnread,_tmpChatUnreadnum,_tmpTitle,_tmpGroupPic,_tmpTop,_tmpGroupnum,_tmpDate);
            } else {
                _result = null;
            }
            return _result;
        } finally {
            // Cursor and pooled query are released even if reading a column throws.
            _cursor.close();
            _statement.release();
        }
    }
}
