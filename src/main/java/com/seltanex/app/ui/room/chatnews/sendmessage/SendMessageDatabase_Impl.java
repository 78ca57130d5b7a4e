/*
 * Room's concrete database behind SendMessageDatabase, holding chat message rows with flattened
 * post, restaurant, user and group fields in one wide table, emperor_send. createOpenHelper builds
 * a version-3 RoomOpenHelper whose delegate creates, drops and validates that table and records
 * its identity hash in room_master_table. Room compares the stored hash with the first hash
 * argument on open to catch schema changes made without a version bump. clearAllTables wipes the
 * table, createInvalidationTracker watches it, and sendMessageDao lazily creates one DAO, typed as
 * EmperorDetailContract, on first request.
 */
package com.seltanex.app.ui.room.chatnews.sendmessage;

import android.content.Context;

import app.emperor.detail.EmperorDetailContract;
import app.emperor.detail.SendMessageDaoImpl;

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


@SuppressWarnings("unchecked")
public final class SendMessageDatabase_Impl extends SendMessageDatabase {
  /**
   * Null until the first sendMessageDao call, then holds the one SendMessageDaoImpl built around
   * this database. Volatile so that the unlocked read sees it fully constructed.
   */
  public volatile EmperorDetailContract sendMessageDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration config) {
    // Version 3 is what a newly created file is stamped with. Opening an older file makes Room
    // look for migrations registered on the builder. The two strings after the delegate are the
    // identity hash and the legacy hash Room also accepts.
    final RoomOpenHelper _openCallback = new RoomOpenHelper(config, new RoomOpenHelper.Delegate(3) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Forty-one columns, of which only id and chatType are NOT NULL. This statement and the
        // column map in onValidateSchema must list the same names and types, or validation fails.
        // AUTOINCREMENT keeps ids rising past deleted rows: delete row 5 of 5, and the next insert
        // still gets 6.
        _db
                .execSQL("CREATE TABLE IF NOT EXISTS `emperor_send` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `chatUserid` TEXT, `UserPic` TEXT, `sendTimes` INTEGER, `updatedAt` TEXT, `message` TEXT, `messageid` TEXT, `replyStr` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `chatfromid` TEXT, `chatfromname` TEXT, `chatfrompic` TEXT, `chatUnread` INTEGER, `PostID` TEXT, `PostuserImg` TEXT, `PostuserId` TEXT, `Posttype` TEXT, `Postfollow` TEXT, `PostuserName` TEXT, `PostpostImg` TEXT, `PostpostInfo` TEXT, `type` TEXT, `recordName` TEXT, `RestaurantshopImg` TEXT, `RestaurantshopName` TEXT, `RestaurantshopAddress` TEXT, `RestaurantshopID` TEXT, `RestaurantshopPrice` TEXT, `RestaurantshopFoodType` TEXT, `UseruserId` TEXT, `Userfollow` TEXT, `UseruserName` TEXT, `UseruserImg` TEXT, `GroupImg` TEXT, `GroupNum` TEXT, `GroupID` TEXT, `GroupName` TEXT)");
        SupportSQLiteDatabase _frameworkDb = _db;
        _frameworkDb.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Stores the same hash that is passed to RoomOpenHelper below, so a file created here
        // passes the identity check on later opens.
        _frameworkDb.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8cdf5ee4a571ccffc76e47890b0f8c8')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // Room uses this when it recreates the database destructively. Every emperor_send row is
        // discarded, and createAllTables then builds an empty table.
        _db.execSQL("DROP TABLE IF EXISTS `emperor_send`");
        List<? extends RoomDatabase.Callback> _callbacks = SendMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks do nothing here, only a null check remains
            Objects.requireNonNull(SendMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Runs only for a brand-new file, after createAllTables. A null entry in mCallbacks throws
        // NullPointerException here.
        List<? extends RoomDatabase.Callback> _callbacks = SendMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SendMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Runs on every open, not only the first. It saves the connection on the database object
        // and sets up change tracking on it before the callback loop.
        SendMessageDatabase_Impl.this.mDatabase = _db;
        SendMessageDatabase_Impl.this.internalInitInvalidationTracker(_db);
        List<? extends RoomDatabase.Callback> _callbacks = SendMessageDatabase_Impl.this.mCallbacks;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SendMessageDatabase_Impl.this.mCallbacks.get(_i));
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
        // After migrations, drops any full-text-search sync triggers in the file. emperor_send
        // itself is a plain table.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // compares the table found on disk with the expected layout
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The capacity 41 equals the column count. The third Column argument marks NOT NULL, and
        // the fourth is the primary-key position counted from 1, so only id has 1. sendTimes and
        // chatUnread are INTEGER here, while the receive-message table stores sendTimes as TEXT.
        final HashMap<String, TableInfo.Column> _columnsEmperorSend = new HashMap<String, TableInfo.Column>(41);
        _columnsEmperorSend.put("id", new TableInfo.Column("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorSend.put("chatType", new TableInfo.Column("chatType", "INTEGER", true, 0, null, 1));
        _columnsEmperorSend.put("chatId", new TableInfo.Column("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatUserid", new TableInfo.Column("chatUserid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UserPic", new TableInfo.Column("UserPic", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("sendTimes", new TableInfo.Column("sendTimes", "INTEGER", false, 0, null, 1));
        _columnsEmperorSend.put("updatedAt", new TableInfo.Column("updatedAt", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("message", new TableInfo.Column("message", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("messageid", new TableInfo.Column("messageid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("replyStr", new TableInfo.Column("replyStr", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToid", new TableInfo.Column("chatToid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToName", new TableInfo.Column("chatToName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToPic", new TableInfo.Column("chatToPic", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfromid", new TableInfo.Column("chatfromid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfromname", new TableInfo.Column("chatfromname", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfrompic", new TableInfo.Column("chatfrompic", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatUnread", new TableInfo.Column("chatUnread", "INTEGER", false, 0, null, 1));
        _columnsEmperorSend.put("PostID", new TableInfo.Column("PostID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserImg", new TableInfo.Column("PostuserImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserId", new TableInfo.Column("PostuserId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Posttype", new TableInfo.Column("Posttype", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Postfollow", new TableInfo.Column("Postfollow", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserName", new TableInfo.Column("PostuserName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostpostImg", new TableInfo.Column("PostpostImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostpostInfo", new TableInfo.Column("PostpostInfo", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("type", new TableInfo.Column("type", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("recordName", new TableInfo.Column("recordName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopImg", new TableInfo.Column("RestaurantshopImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopName", new TableInfo.Column("RestaurantshopName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopAddress", new TableInfo.Column("RestaurantshopAddress", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopID", new TableInfo.Column("RestaurantshopID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopPrice", new TableInfo.Column("RestaurantshopPrice", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopFoodType", new TableInfo.Column("RestaurantshopFoodType", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserId", new TableInfo.Column("UseruserId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Userfollow", new TableInfo.Column("Userfollow", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserName", new TableInfo.Column("UseruserName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserImg", new TableInfo.Column("UseruserImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupImg", new TableInfo.Column("GroupImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupNum", new TableInfo.Column("GroupNum", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupID", new TableInfo.Column("GroupID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupName", new TableInfo.Column("GroupName", "TEXT", false, 0, null, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysEmperorSend = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesEmperorSend = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoEmperorSend = new TableInfo("emperor_send", _columnsEmperorSend, _foreignKeysEmperorSend, _indicesEmperorSend);
        // TableInfo.read reads the live table's layout from SQLite. Equality compares columns,
        // foreign keys and indices, so an extra or retyped column on disk makes the two unequal.
        final TableInfo _existingEmperorSend = TableInfo.read(_db, "emperor_send");
        if (! _infoEmperorSend.equals(_existingEmperorSend)) {
          // The message names the entity class SendMessageEmperor and prints both layouts. This is
          // the text to compare when a migration leaves emperor_send in a different shape.
          return new RoomOpenHelper.ValidationResult(false, "emperor_send(com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageEmperor).\n"
                  + " Expected:\n" + _infoEmperorSend + "\n"
                  + " Found:\n" + _existingEmperorSend);
        }
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "a8cdf5ee4a571ccffc76e47890b0f8c8", "8e4844ec1185d452cd52035f6930a2de");
    final Context _context = config.context;
    final String _name = config.name;
    // Fails fast when the configuration has no context. A null name is passed through, and the
    // SQLite helper treats it as an in-memory database.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final SupportSQLiteOpenHelper.Configuration _sqLiteConfig = SupportSQLiteOpenHelper.Configuration.builder(_context).name(_name).callback(_openCallback).build();
    // The helper is returned unopened. The delegate above runs when something first asks it for a
    // database.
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
      // Deletes rows but keeps the table and its AUTOINCREMENT counter. If the last id was 120,
      // the next insert gets 121.
      _db.execSQL("DELETE FROM `emperor_send`");
      super.setTransactionSuccessful();
    } finally {
      // The checkpoint and VACUUM run after endTransaction, even if the delete failed. VACUUM is
      // skipped while an outer caller's transaction is still open.
      super.endTransaction();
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
    // Only emperor_send is watched, so observers are told about writes to that table by name.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "emperor_send");
  }

  @Override
  public EmperorDetailContract sendMessageDao() {
    // Once a DAO exists, calls return it here without entering the synchronized block.
    if (sendMessageDao != null) {
      return sendMessageDao;
    } else {
      synchronized(this) {
        // Rechecked under the lock, so concurrent first callers share one SendMessageDaoImpl.
        if(sendMessageDao == null) {
          sendMessageDao = new SendMessageDaoImpl(this);
        }
        return sendMessageDao;
      }
    }
  }
}
