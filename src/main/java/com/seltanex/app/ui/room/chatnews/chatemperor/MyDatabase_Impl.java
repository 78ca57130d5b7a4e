/*
 * A Room database implementation for one table, emperor_table. Room calls createOpenHelper, whose
 * delegate creates, validates, drops and opens the schema; onOpen stores the database and starts
 * invalidation tracking. The same schema appears in two places, the CREATE statement and
 * onValidateSchema, plus an identity hash written to room_master_table and passed to
 * RoomOpenHelper, and all of these must agree. The chat DAO is built lazily on first request and
 * shared afterwards.
 */
package com.seltanex.app.ui.room.chatnews.chatemperor;

import android.content.Context;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class MyDatabase_Impl extends MyDatabase {
    /**
     * Created lazily by getChatEmperorDao; volatile so the unlocked first read sees a fully built
     * instance once another thread has published it.
     */
    public volatile ChatDao _chatEmperorDao;

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // 3 is the schema version handed to Room's open helper, which compares it with the stored
        // version to choose between create, open and migrate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase tableDb = _db;
                // The NOT NULL flags on id, chatType and chatUnreadnum must match the notNull
                // arguments in onValidateSchema, or validation fails on the next open.
                tableDb.execSQL("CREATE TABLE IF NOT EXISTS `emperor_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `chatUserid` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `chatUpdatedAt` TEXT, `sendTimes` TEXT, `chatContentText` TEXT, `chatUnread` INTEGER, `chatUnreadnum` INTEGER NOT NULL, `title` TEXT, `groupPic` TEXT, `Top` INTEGER, `groupnum` TEXT, `DateTime` TEXT)");
                SupportSQLiteDatabase masterDb = _db;
                masterDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SupportSQLiteDatabase hashDb = _db;
                // Row 42 holds the identity hash. It must equal the first hash string passed to
                // RoomOpenHelper below, which Room checks on open.
                hashDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95179d5a05a7c955703edb76f5f717ea')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase database = _db;
                // Only emperor_table is dropped; room_master_table stays and is rewritten by
                // createAllTables.
                database.execSQL("DROP TABLE IF EXISTS `emperor_table`");
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Each registered callback is only checked for null here; none of its
                        // methods are called.
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // The database is stored before the invalidation tracker is initialised, since the
                // tracker works on this open database.
                MyDatabase_Impl.this.mDatabase = _db;
                MyDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (MyDatabase_Impl.this.mCallbacks != null) {
                    int _size = MyDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // After a migration, Room's helper removes full-text-search sync triggers; the
                // schema has no FTS tables.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The capacity of 17 matches the seventeen columns put below.
                final HashMap<String, TableInfo.Column> _columnsEmperorTable = new HashMap<String, TableInfo.Column>(17);
                // The arguments are name, type, notNull, primary key position, default value and
                // origin. id is primary key position 1, and every other column has 0.
                _columnsEmperorTable.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEmperorTable.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
                _columnsEmperorTable.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUserid", new TableInfo.Column("chatUserid", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToid", new TableInfo.Column("chatToid", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToName", new TableInfo.Column("chatToName", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToPic", new TableInfo.Column("chatToPic", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUpdatedAt", new TableInfo.Column("chatUpdatedAt", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("sendTimes", new TableInfo.Column("sendTimes", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatContentText", new TableInfo.Column("chatContentText", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUnread", new TableInfo.Column("chatUnread", "INTEGER", false, 0, null, 1));
                _columnsEmperorTable.put("chatUnreadnum", new TableInfo.Column("chatUnreadnum", "INTEGER", true, 0, null, 1));
                _columnsEmperorTable.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("groupPic", new TableInfo.Column("groupPic", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("Top", new TableInfo.Column("Top", "INTEGER", false, 0, null, 1));
                _columnsEmperorTable.put("groupnum", new TableInfo.Column("groupnum", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("DateTime", new TableInfo.Column("DateTime", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmperorTable = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmperorTable = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmperorTable = new TableInfo("emperor_table", _columnsEmperorTable, _foreignKeysEmperorTable, _indicesEmperorTable);
                final TableInfo _existingEmperorTable = TableInfo.read(_db, "emperor_table");
                // Any difference in columns, foreign keys or indices returns a failed result
                // carrying both schema descriptions, and Room refuses to open with it.
                if (!_infoEmperorTable.equals(_existingEmperorTable)) {
                    return new RoomOpenHelper.ValidationResult(false, "emperor_table(com.seltanex.app.ui.room.chatnews.chatemperor.ChatEmperor).\n"
                            + " Expected:\n" + _infoEmperorTable + "\n"
                            + " Found:\n" + _existingEmperorTable);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "95179d5a05a7c955703edb76f5f717ea", "9401efcdde1224fad5d76104939a5190");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // The context is needed to build the SQLite helper configuration, so a null one fails here
        // before anything is opened.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // The delete, checkpoint and VACUUM all block, so Room's check rejects calls on the main
        // thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `emperor_table`");
            // Without marking success, endTransaction rolls the DELETE back.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The checkpoint and VACUUM sit in finally so they run even if the DELETE throws.
            // VACUUM only runs outside any enclosing transaction, because SQLite cannot vacuum
            // inside one.
            _db.query("PRAGMA wal_checkpoint(FULL)").close();
            if (!_db.inTransaction()) {
                _db.execSQL("VACUUM");
            }
        }
    }

    @Override
    public InvalidationTracker createInvalidationTracker() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // Observers are notified only for emperor_table; there are no shadow tables or views to
        // map.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emperor_table");
    }

    @Override
    public ChatDao getChatEmperorDao() {
        if (_chatEmperorDao != null) {
            return _chatEmperorDao;
        } else {
            synchronized(this) {
                if(_chatEmperorDao == null) {
                    _chatEmperorDao = new ChatDaoImpl(this);
                }
                return _chatEmperorDao;
            }
        }
    }
}
