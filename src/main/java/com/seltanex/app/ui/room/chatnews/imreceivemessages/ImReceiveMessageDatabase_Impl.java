/*
 * Room's concrete database for the single table emperor_im_receive_message. createOpenHelper wires
 * a version-3 RoomOpenHelper delegate that creates, drops, validates and opens that table, and
 * passes the resulting callback to the configured SQLite helper factory. The identity hash written
 * into room_master_table on creation is the same string given to RoomOpenHelper, which Room checks
 * on open. clearAllTables empties the table, and imReceiveMessageDao lazily builds one DAO bound
 * to this database.
 */
package com.seltanex.app.ui.room.chatnews.imreceivemessages;

import android.content.Context;

import app.emperor.receive.ReceiveMessageDao;
import app.emperor.receive.ReceiveMessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;


public final class ImReceiveMessageDatabase_Impl extends ImReceiveMessageDatabase {
  /**
   * Volatile so that the unlocked first read in imReceiveMessageDao sees a DAO fully published by
   * another thread.
   */
  public volatile ReceiveMessageDao imReceiveMessageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 3 must match the version stamped on the file. An older file makes Room run the
    // migrations registered in ImReceiveMessageDatabase. The two trailing strings are the identity
    // hash and a legacy hash that Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // With AUTOINCREMENT, SQLite never reuses the id of a deleted row. Apart from id, only
        // chatType is NOT NULL.
        _db
                .execSQL("CREATE TABLE IF NOT EXISTS `emperor_im_receive_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `messageid` TEXT, `chatId` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `sendTimes` TEXT, `DateTime` TEXT, `message` TEXT)");
        SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The fixed key 42 makes INSERT OR REPLACE overwrite the one identity row instead of
        // adding another.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba5367550ecf7eb87ab6313a44368039')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room calls this when it recreates the database destructively, so every stored row is
        // lost before createAllTables runs again.
        _db.execSQL("DROP TABLE IF EXISTS `emperor_im_receive_message`");
        List<? extends RoomDatabase.Callback> _callbacks = ImReceiveMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks do nothing here, only a null check remains
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        List<? extends RoomDatabase.Callback> _callbacks = ImReceiveMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the open connection on the database object, then sets up change tracking on that
        // same connection. Both happen on every open.
        ImReceiveMessageDatabase_Impl.this.mDatabase = _db;
        ImReceiveMessageDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = ImReceiveMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, removes any full-text-search sync triggers left in the file.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // compares the table found on disk with the expected layout
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // Each Column takes name, type, NOT NULL flag, primary-key position (1 for id, 0
        // elsewhere), default value and a created-from flag. A difference in any of these fails
        // validation. The capacity 10 equals the column count.
        final HashMap<String, TableInfo.Column> _columnsEmperorImReceiveMessage = new HashMap<String, TableInfo.Column>(10);
        _columnsEmperorImReceiveMessage.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorImReceiveMessage.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("messageid", new TableInfo.Column("messageid", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToid", new TableInfo.Column("chatToid", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToName", new TableInfo.Column("chatToName", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToPic", new TableInfo.Column("chatToPic", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("sendTimes", new TableInfo.Column("sendTimes", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("DateTime", new TableInfo.Column("DateTime", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmperorImReceiveMessage = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmperorImReceiveMessage = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmperorImReceiveMessage = new TableInfo("emperor_im_receive_message", _columnsEmperorImReceiveMessage, _foreignKeysEmperorImReceiveMessage, _indicesEmperorImReceiveMessage);
        final TableInfo _existingEmperorImReceiveMessage = TableInfo.read(_db, "emperor_im_receive_message");
        // On mismatch, the open fails with this text, which names the entity class and prints both
        // layouts.
        if (! _infoEmperorImReceiveMessage.equals(_existingEmperorImReceiveMessage)) {
          return new RoomOpenHelper.ValidationResult(false, "emperor_im_receive_message(com.seltanex.app.ui.room.chatnews.imreceivemessages.ImReceiveMessageEmperor).\n"
                  + " Expected:\n" + _infoEmperorImReceiveMessage + "\n"
                  + " Found:\n" + _existingEmperorImReceiveMessage);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ba5367550ecf7eb87ab6313a44368039", "749b4abd0a7ad8ae5bab080f9afd055e");
    final Context _context = config.context;
    final String _name = config.name;
    // A missing context stops the open here with IllegalArgumentException, before the helper
    // factory is reached.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The factory chosen in the configuration decides the SQLite implementation. The returned
    // helper opens on first use, and _openCallback runs then.
    final SupportSQLiteOpenHelper _helper = config.sqliteOpenHelperFactory.create(_sqLiteConfig);
    return _helper;
  }

  @Override
  public void clearAllTables() {
    // Throws on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `emperor_im_receive_message`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer caller's
      // transaction is still open. The full WAL checkpoint runs first, so the vacuum sees all
      // committed pages.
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
    // Only this one table is observed. There are no shadow tables or views, so both maps are
    // empty.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emperor_im_receive_message");
  }

  @Override
  public ReceiveMessageDao imReceiveMessageDao() {
    // Double-checked locking. The fast path skips the lock once a DAO exists, and the second check
    // under the lock stops two first callers from each creating one.
    if (imReceiveMessageDao != null) {
      return imReceiveMessageDao;
    } else {
      synchronized(this) {
        if(imReceiveMessageDao == null) {
          imReceiveMessageDao = new ReceiveMessageDaoImpl(this);
        }
        return imReceiveMessageDao;
      }
    }
  }
}
