/*
 * A Room database implementation for the single table emperor_group. createOpenHelper wires a
 * delegate that Room calls to create, validate, drop and open the schema; onOpen stores the
 * database and initialises invalidation tracking. The CREATE statement, the column map in
 * onValidateSchema and the identity hash written to room_master_table must stay consistent with
 * each other. No DAO is exposed from this class.
 */
package com.seltanex.app.ui.room.chatnews.groupchat;

import android.content.Context;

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


public final class GroupDatabase_Impl extends GroupDatabase {

    @Override
    public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
        // The schema version passed to the open helper is 3, which Room compares with the stored
        // version to decide whether to create or migrate.
        final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
            @Override
            public void createAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase tableDb = _db;
                // id and chatType are the only NOT NULL columns, matching the true notNull flags
                // in onValidateSchema.
                tableDb.execSQL("CREATE TABLE IF NOT EXISTS `emperor_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `createUserId` TEXT, `title` TEXT, `UpdatedAt` TEXT, `createdAt` TEXT)");
                SupportSQLiteDatabase masterDb = _db;
                masterDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                SupportSQLiteDatabase hashDb = _db;
                // This hash must equal the first hash argument to RoomOpenHelper below, otherwise
                // Room rejects the existing file on open.
                hashDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c142bd70ee9daf0bdc7f6c61c99a266c')");
            }

            @Override
            public void dropAllTables(SupportSQLiteDatabase _db) {
                SupportSQLiteDatabase database = _db;
                // room_master_table is left in place; the next createAllTables overwrites its row.
                database.execSQL("DROP TABLE IF EXISTS `emperor_group`");
                if (GroupDatabase_Impl.this.mCallbacks != null) {
                    int _size = GroupDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // Callbacks are only checked for null; none of their methods are called.
                        Objects.requireNonNull(GroupDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onCreate(SupportSQLiteDatabase _db) {
                if (GroupDatabase_Impl.this.mCallbacks != null) {
                    int _size = GroupDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GroupDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onOpen(SupportSQLiteDatabase _db) {
                // mDatabase is assigned first because the invalidation tracker set up next uses
                // the open database.
                GroupDatabase_Impl.this.mDatabase = _db;
                GroupDatabase_Impl.this.internalInitInvalidationTracker(_db);
                if (GroupDatabase_Impl.this.mCallbacks != null) {
                    int _size = GroupDatabase_Impl.this.mCallbacks.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GroupDatabase_Impl.this.mCallbacks.get(_i));
                    }
                }
            }

            @Override
            public void onPreMigrate(SupportSQLiteDatabase _db) {
            }

            @Override
            public void onPostMigrate(SupportSQLiteDatabase _db) {
                // This runs after migrations to clear full-text-search sync triggers, though this
                // schema defines no FTS table.
                DBUtil.dropFtsSyncTriggers(_db);
            }

            @Override
            public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
                // The initial capacity of 7 equals the number of columns added below.
                final HashMap<String, TableInfo.Column> _columnsEmperorGroup = new HashMap<String, TableInfo.Column>(7);
                // id is the only column with primary key position 1; the rest use 0 and are
                // nullable except chatType.
                _columnsEmperorGroup.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
                _columnsEmperorGroup.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
                _columnsEmperorGroup.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("createUserId", new TableInfo.Column("createUserId", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("title", new TableInfo.Column("title", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("UpdatedAt", new TableInfo.Column("UpdatedAt", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("createdAt", new TableInfo.Column("createdAt", "TEXT", false, 0, null, 1));
                final HashSet<TableInfo.ForeignKey> _foreignKeysEmperorGroup = new HashSet<TableInfo.ForeignKey>(0);
                final HashSet<TableInfo.Index> _indicesEmperorGroup = new HashSet<TableInfo.Index>(0);
                final TableInfo _infoEmperorGroup = new TableInfo("emperor_group", _columnsEmperorGroup, _foreignKeysEmperorGroup, _indicesEmperorGroup);
                final TableInfo _existingEmperorGroup = TableInfo.read(_db, "emperor_group");
                // A mismatch against the table read from disk returns a failure with the expected
                // and found schemas, and Room stops the open with that text.
                if (!_infoEmperorGroup.equals(_existingEmperorGroup)) {
                    return new RoomOpenHelper.ValidationResult(false, "emperor_group(com.seltanex.app.ui.room.chatnews.groupchat.GroupChatEmperor).\n"
                            + " Expected:\n" + _infoEmperorGroup + "\n"
                            + " Found:\n" + _existingEmperorGroup);
                }
                return new RoomOpenHelper.ValidationResult(true, null);
            }
        }, "c142bd70ee9daf0bdc7f6c61c99a266c", "cbc3641606879c189d348f9114f38308");
        final Context _context = configuration.context;
        final String _name = configuration.name;
        // A null context cannot build the SQLite configuration, so it fails before any file is
        // touched.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
        return configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    }

    @Override
    public void clearAllTables() {
        // This blocking work is refused on the main thread.
        super.assertNotMainThread();
        final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
        try {
            super.beginTransaction();
            _db.execSQL("DELETE FROM `emperor_group`");
            // If this is not reached, endTransaction rolls back the DELETE.
            super.setTransactionSuccessful();
        } finally {
            super.endTransaction();
            // The finally block checkpoints the write-ahead log and vacuums even after a failed
            // delete. VACUUM is skipped when the caller holds a transaction, since SQLite forbids
            // it there.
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
        // Invalidation covers only emperor_group, with empty shadow table and view maps.
        return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emperor_group");
    }

}
