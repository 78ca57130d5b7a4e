package com.seltanex.app.ui.room.chatnews.sendmessage;

import android.content.Context;

import app.emperor.detail.EmperorDetailContract;
import app.emperor.detail.SendMessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k.t.g;
import k.t.i;
import k.t.j_2;

@SuppressWarnings("unchecked")
public final class SendMessageDatabase_Impl extends SendMessageDatabase {
  public volatile EmperorDetailContract sendMessageDao;

  @Override
  public k.v.a.c e(k.t.a config) {
    // Version 3 and the first hash after this callback must equal the identity_hash written into
    // room_master_table below; when emperor_send changes, update the hash, the CREATE statement
    // and the map in g() together.
    final j_2 _openCallback = new j_2(config, new j_2.a(3) {
      @Override
      public void a(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h
                .execSQL("CREATE TABLE IF NOT EXISTS `emperor_send` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `chatUserid` TEXT, `UserPic` TEXT, `sendTimes` INTEGER, `updatedAt` TEXT, `message` TEXT, `messageid` TEXT, `replyStr` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `chatfromid` TEXT, `chatfromname` TEXT, `chatfrompic` TEXT, `chatUnread` INTEGER, `PostID` TEXT, `PostuserImg` TEXT, `PostuserId` TEXT, `Posttype` TEXT, `Postfollow` TEXT, `PostuserName` TEXT, `PostpostImg` TEXT, `PostpostInfo` TEXT, `type` TEXT, `recordName` TEXT, `RestaurantshopImg` TEXT, `RestaurantshopName` TEXT, `RestaurantshopAddress` TEXT, `RestaurantshopID` TEXT, `RestaurantshopPrice` TEXT, `RestaurantshopFoodType` TEXT, `UseruserId` TEXT, `Userfollow` TEXT, `UseruserName` TEXT, `UseruserImg` TEXT, `GroupImg` TEXT, `GroupNum` TEXT, `GroupID` TEXT, `GroupName` TEXT)");
        k.v.a.f.a _frameworkDb = (k.v.a.f.a) _db;
        _frameworkDb.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Always row id 42; INSERT OR REPLACE overwrites it on a rerun instead of failing on the
        // duplicate key.
        _frameworkDb.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'a8cdf5ee4a571ccffc76e47890b0f8c8')");
      }

      @Override
      public void b(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h.execSQL("DROP TABLE IF EXISTS `emperor_send`");
        List<i.b> _callbacks = SendMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks do nothing here, only a null check remains
            Objects.requireNonNull(SendMessageDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(k.v.a.b _db) {
        List<i.b> _callbacks = SendMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SendMessageDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(k.v.a.b _db) {
        SendMessageDatabase_Impl.this.a_4 = _db;
        SendMessageDatabase_Impl.this.h(_db);
        List<i.b> _callbacks = SendMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(SendMessageDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void e(k.v.a.b _db) {
      }

      @Override
      public void f(k.v.a.b _db) {
        k.t.q.b.a(_db);
      }

      // compares the table found on disk with the expected layout
      @Override
      public j_2.b g(k.v.a.b _db) {
        // Capacity 41 equals the column count of the CREATE statement. Each entry must mirror it:
        // true marks NOT NULL, as for id and chatType, and 1 marks the primary-key position, which
        // only id holds.
        final HashMap<String, k.t.q.c.a> _columnsEmperorSend = new HashMap<String, k.t.q.c.a>(41);
        _columnsEmperorSend.put("id", new k.t.q.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorSend.put("chatType", new k.t.q.c.a("chatType", "INTEGER", true, 0, null, 1));
        _columnsEmperorSend.put("chatId", new k.t.q.c.a("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatUserid", new k.t.q.c.a("chatUserid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UserPic", new k.t.q.c.a("UserPic", "TEXT", false, 0, null, 1));
        // sendTimes is INTEGER in this table, unlike the TEXT column of the same name in
        // emperor_im_receive_message; the type must match the CREATE statement.
        _columnsEmperorSend.put("sendTimes", new k.t.q.c.a("sendTimes", "INTEGER", false, 0, null, 1));
        _columnsEmperorSend.put("updatedAt", new k.t.q.c.a("updatedAt", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("message", new k.t.q.c.a("message", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("messageid", new k.t.q.c.a("messageid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("replyStr", new k.t.q.c.a("replyStr", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToid", new k.t.q.c.a("chatToid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToName", new k.t.q.c.a("chatToName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatToPic", new k.t.q.c.a("chatToPic", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfromid", new k.t.q.c.a("chatfromid", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfromname", new k.t.q.c.a("chatfromname", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("chatfrompic", new k.t.q.c.a("chatfrompic", "TEXT", false, 0, null, 1));
        // chatUnread is INTEGER without NOT NULL, so false here; rows may hold NULL.
        _columnsEmperorSend.put("chatUnread", new k.t.q.c.a("chatUnread", "INTEGER", false, 0, null, 1));
        _columnsEmperorSend.put("PostID", new k.t.q.c.a("PostID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserImg", new k.t.q.c.a("PostuserImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserId", new k.t.q.c.a("PostuserId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Posttype", new k.t.q.c.a("Posttype", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Postfollow", new k.t.q.c.a("Postfollow", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostuserName", new k.t.q.c.a("PostuserName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostpostImg", new k.t.q.c.a("PostpostImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("PostpostInfo", new k.t.q.c.a("PostpostInfo", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("type", new k.t.q.c.a("type", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("recordName", new k.t.q.c.a("recordName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopImg", new k.t.q.c.a("RestaurantshopImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopName", new k.t.q.c.a("RestaurantshopName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopAddress", new k.t.q.c.a("RestaurantshopAddress", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopID", new k.t.q.c.a("RestaurantshopID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopPrice", new k.t.q.c.a("RestaurantshopPrice", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("RestaurantshopFoodType", new k.t.q.c.a("RestaurantshopFoodType", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserId", new k.t.q.c.a("UseruserId", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("Userfollow", new k.t.q.c.a("Userfollow", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserName", new k.t.q.c.a("UseruserName", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("UseruserImg", new k.t.q.c.a("UseruserImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupImg", new k.t.q.c.a("GroupImg", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupNum", new k.t.q.c.a("GroupNum", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupID", new k.t.q.c.a("GroupID", "TEXT", false, 0, null, 1));
        _columnsEmperorSend.put("GroupName", new k.t.q.c.a("GroupName", "TEXT", false, 0, null, 1));
        // No foreign keys or indices are declared in the CREATE statement, so both sets stay
        // empty.
        final HashSet<k.t.q.c.b> _foreignKeysEmperorSend = new HashSet<k.t.q.c.b>(0);
        final HashSet<k.t.q.c.d> _indicesEmperorSend = new HashSet<k.t.q.c.d>(0);
        final k.t.q.c _infoEmperorSend = new k.t.q.c("emperor_send", _columnsEmperorSend, _foreignKeysEmperorSend, _indicesEmperorSend);
        final k.t.q.c _existingEmperorSend = k.t.q.c.a(_db, "emperor_send");
        // Any difference in a column name, type, nullability or key position makes the check fail,
        // and the message shows the expected and found layouts.
        if (! _infoEmperorSend.equals(_existingEmperorSend)) {
          return new j_2.b(false, "emperor_send(com.seltanex.app.ui.room.chatnews.sendmessage.SendMessageEmperor).\n"
                  + " Expected:\n" + _infoEmperorSend + "\n"
                  + " Found:\n" + _existingEmperorSend);
        }
        return new j_2.b(true, null);
      }
    }, "a8cdf5ee4a571ccffc76e47890b0f8c8", "8e4844ec1185d452cd52035f6930a2de");
    final Context _context = config.b;
    final String _name = config.c;
    // Stops before any helper config is built when no context was set.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k.v.a.c.b _sqLiteConfig = new k.v.a.c.b(_context, _name, _openCallback);
    final k.v.a.c _helper = config.a.a(_sqLiteConfig);
    return _helper;
  }

  @Override
  public g d() {
    // No shadow tables or views; emperor_send is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "emperor_send");
  }

  @Override
  public EmperorDetailContract sendMessageDao() {
    // Double-checked: the volatile field lets the unlocked read see a fully built DAO, and the
    // lock keeps it to one DAO per database instance.
    if (sendMessageDao != null) {
      return sendMessageDao;
    } else {
      synchronized(this) {
        if(sendMessageDao == null) {
          sendMessageDao = new SendMessageDaoImpl(this);
        }
        return sendMessageDao;
      }
    }
  }
}
