package com.seltanex.app.ui.room.chatnews.imreceivemessages;

import android.content.Context;

import app.emperor.receive.ReceiveMessageDao;
import app.emperor.receive.ReceiveMessageDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Objects;
import java.util.Set;

import k.t.g;
import k.t.i;
import k.t.j_2;

public final class ImReceiveMessageDatabase_Impl extends ImReceiveMessageDatabase {
  public volatile ReceiveMessageDao imReceiveMessageDao;

  @Override
  public k.v.a.c e(k.t.a config) {
    // Version 3 and the first hash after this callback must equal the identity_hash written into
    // room_master_table below; keep all three in step when the table changes.
    final j_2 _openCallback = new j_2(config, new j_2.a(3) {
      @Override
      public void a(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h
                .execSQL("CREATE TABLE IF NOT EXISTS `emperor_im_receive_message` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `messageid` TEXT, `chatId` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `sendTimes` TEXT, `DateTime` TEXT, `message` TEXT)");
        k.v.a.f.a _frameworkDb = (k.v.a.f.a) _db;
        _frameworkDb.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // Always row id 42; INSERT OR REPLACE overwrites it on a rerun instead of failing on the
        // duplicate key.
        _frameworkDb.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ba5367550ecf7eb87ab6313a44368039')");
      }

      @Override
      public void b(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h.execSQL("DROP TABLE IF EXISTS `emperor_im_receive_message`");
        List<i.b> _callbacks = ImReceiveMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            // the registered callbacks do nothing here, only a null check remains
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(k.v.a.b _db) {
        List<i.b> _callbacks = ImReceiveMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void d(k.v.a.b _db) {
        ImReceiveMessageDatabase_Impl.this.a_4 = _db;
        ImReceiveMessageDatabase_Impl.this.h(_db);
        List<i.b> _callbacks = ImReceiveMessageDatabase_Impl.this.h;
        if (_callbacks != null) {
          for (int _i = 0, _size = _callbacks.size(); _i < _size; _i++) {
            Objects.requireNonNull(ImReceiveMessageDatabase_Impl.this.h.get(_i));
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
        // Must mirror the CREATE statement column for column: true marks NOT NULL, as for id and
        // chatType, and 1 marks the primary-key position, so only id has 1.
        final HashMap<String, k.t.q.c.a> _columnsEmperorImReceiveMessage = new HashMap<String, k.t.q.c.a>(10);
        _columnsEmperorImReceiveMessage.put("id", new k.t.q.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorImReceiveMessage.put("chatType", new k.t.q.c.a("chatType", "INTEGER", true, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("messageid", new k.t.q.c.a("messageid", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatId", new k.t.q.c.a("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToid", new k.t.q.c.a("chatToid", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToName", new k.t.q.c.a("chatToName", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("chatToPic", new k.t.q.c.a("chatToPic", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("sendTimes", new k.t.q.c.a("sendTimes", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("DateTime", new k.t.q.c.a("DateTime", "TEXT", false, 0, null, 1));
        _columnsEmperorImReceiveMessage.put("message", new k.t.q.c.a("message", "TEXT", false, 0, null, 1));
        final HashSet<k.t.q.c.b> _foreignKeysEmperorImReceiveMessage = new HashSet<k.t.q.c.b>(0);
        final HashSet<k.t.q.c.d> _indicesEmperorImReceiveMessage = new HashSet<k.t.q.c.d>(0);
        final k.t.q.c _infoEmperorImReceiveMessage = new k.t.q.c("emperor_im_receive_message", _columnsEmperorImReceiveMessage, _foreignKeysEmperorImReceiveMessage, _indicesEmperorImReceiveMessage);
        final k.t.q.c _existingEmperorImReceiveMessage = k.t.q.c.a(_db, "emperor_im_receive_message");
        // Any difference in a column name, type, nullability or key position makes the check fail,
        // with both layouts in the message.
        if (! _infoEmperorImReceiveMessage.equals(_existingEmperorImReceiveMessage)) {
          return new j_2.b(false, "emperor_im_receive_message(com.seltanex.app.ui.room.chatnews.imreceivemessages.ImReceiveMessageEmperor).\n"
                  + " Expected:\n" + _infoEmperorImReceiveMessage + "\n"
                  + " Found:\n" + _existingEmperorImReceiveMessage);
        }
        return new j_2.b(true, null);
      }
    }, "ba5367550ecf7eb87ab6313a44368039", "749b4abd0a7ad8ae5bab080f9afd055e");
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
    // No shadow tables or views; emperor_im_receive_message is the only table listed.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, _shadowTablesMap, _viewTables, "emperor_im_receive_message");
  }

  @Override
  public ReceiveMessageDao imReceiveMessageDao() {
    // Double-checked: the volatile field lets the unlocked read see a fully built DAO, and the
    // lock keeps it to one DAO per database instance.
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
