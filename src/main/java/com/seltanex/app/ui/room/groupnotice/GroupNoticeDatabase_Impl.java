/*
 * Concrete Room database for the notice table. createOpenHelper hands Room a schema-version-3
 * delegate that creates, drops, validates and opens the emperor_group_notice table, and wraps it
 * in the SQLite open helper supplied by the configuration. onOpen stores the database and starts
 * invalidation tracking for that one table, which createInvalidationTracker registers.
 * clearAllTables deletes every row, then checkpoints and vacuums the file. The DAO is created once
 * on first request and shared afterwards.
 */
package com.seltanex.app.ui.room.groupnotice;

import android.content.Context;

import app.notice.GroupNoticeDaoImpl;
import app.notice.NoticeDao;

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


public final class GroupNoticeDatabase_Impl extends GroupNoticeDatabase {
  /**
   * volatile lets the unlocked null check in groupNoticeDao safely see a DAO that another thread
   * finished constructing.
   */
  public volatile NoticeDao _groupNoticeDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 3 passed to the delegate is the schema version; the first hash passed with it below
    // matches the one createAllTables writes, and Room compares the stored hash on open.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(3) {
      // Creates the notice table and stores the schema identity hash.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Columns, types and NOT NULL flags here must match the map in onValidateSchema exactly,
        // or validation fails on the next open.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `emperor_group_notice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserPic` TEXT, `Userdispkayname` TEXT, `chatId` TEXT, `sendTimes` TEXT, `updatedAt` TEXT, `actionType` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `Userid` TEXT, `UserName` TEXT, `UserprofilePic` TEXT, `FromUserid` TEXT, `FromUserName` TEXT, `FromprofilePic` TEXT, `fromId` TEXT, `type` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // A fixed key lets INSERT OR REPLACE overwrite the single master row instead of adding
        // another.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cadf04ce10b5bdbae8b826d922f62277')");
      }

      // Drops the notice table.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `emperor_group_notice`");
        // Each registered callback is only checked for non-null here; a null entry throws
        // NullPointerException.
        if (GroupNoticeDatabase_Impl.this.mCallbacks != null) {
          int _size = GroupNoticeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (GroupNoticeDatabase_Impl.this.mCallbacks != null) {
          int _size = GroupNoticeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      // Keeps the opened database and initializes invalidation tracking.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Storing the database and installing the tracker on every open means change notifications
        // work for this connection before any query runs.
        GroupNoticeDatabase_Impl.this.mDatabase = _db;
        GroupNoticeDatabase_Impl.this.internalInitInvalidationTracker(_db);
        if (GroupNoticeDatabase_Impl.this.mCallbacks != null) {
          int _size = GroupNoticeDatabase_Impl.this.mCallbacks.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // Removes leftover full-text-search sync triggers after a migration; this schema declares
        // no FTS tables.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Compares the existing table with the expected schema.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsEmperorGroupNotice = new HashMap<String, TableInfo.Column>(16);
        // Arguments are name, type, not-null flag and primary-key position, so id is the only
        // column with a non-zero position (1).
        _columnsEmperorGroupNotice.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorGroupNotice.put("UserPic", new TableInfo.Column("UserPic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("Userdispkayname", new TableInfo.Column("Userdispkayname", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("sendTimes", new TableInfo.Column("sendTimes", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        // INTEGER NOT NULL columns carry true for not-null, mirroring the CREATE statement; the
        // TEXT columns stay nullable.
        _columnsEmperorGroupNotice.put("actionType", new TableInfo.Column("actionType", "INTEGER", true, 0, null, 1));
        _columnsEmperorGroupNotice.put("contentType", new TableInfo.Column("contentType", "INTEGER", true, 0, null, 1));
        _columnsEmperorGroupNotice.put("Userid", new TableInfo.Column("Userid", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("UserName", new TableInfo.Column("UserName", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("UserprofilePic", new TableInfo.Column("UserprofilePic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromUserid", new TableInfo.Column("FromUserid", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromUserName", new TableInfo.Column("FromUserName", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromprofilePic", new TableInfo.Column("FromprofilePic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("fromId", new TableInfo.Column("fromId", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmperorGroupNotice = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmperorGroupNotice = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmperorGroupNotice = new TableInfo("emperor_group_notice", _columnsEmperorGroupNotice, _foreignKeysEmperorGroupNotice, _indicesEmperorGroupNotice);
        final TableInfo _existingEmperorGroupNotice = TableInfo.read(_db, "emperor_group_notice");
        // Any difference, such as an extra column, another type or other nullability, fails
        // validation, and the message lists the expected and found table so the mismatch can be
        // read off directly.
        if (! _infoEmperorGroupNotice.equals(_existingEmperorGroupNotice)) {
          return new RoomOpenHelper.ValidationResult(false, "emperor_group_notice(com.seltanex.app.ui.room.groupnotice.GroupNoticeEmperor).\n"
                  + " Expected:\n" + _infoEmperorGroupNotice + "\n"
                  + " Found:\n" + _existingEmperorGroupNotice);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "cadf04ce10b5bdbae8b826d922f62277", "0ab6e5121488c3f80e74563d2525492c");
    final Context _context = configuration.context;
    final String _name = configuration.name;
    // The SQLite open helper cannot be built without a context, so this fails early with a clear
    // message.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Room rejects this call on the main thread because the delete and VACUUM below block.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction so all rows go or none do.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emperor_group_notice`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // In finally, so this runs even when the delete throws. A full WAL checkpoint writes the log
      // back into the main file. VACUUM runs only outside a transaction because SQLite refuses it
      // inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // No FTS shadow tables and no views, so both maps are empty and the tracker watches only
    // emperor_group_notice.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new InvalidationTracker(this, shadowTablesMap, _viewTables, "emperor_group_notice");
  }

  @Override
  public NoticeDao groupNoticeDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside the lock stops two threads from each creating one.
    if (_groupNoticeDao != null) {
      return _groupNoticeDao;
    } else {
      synchronized(this) {
        if(_groupNoticeDao == null) {
          _groupNoticeDao = new GroupNoticeDaoImpl(this);
        }
        return _groupNoticeDao;
      }
    }
  }
}
