package com.seltanex.app.ui.room.groupnotice;

import android.content.Context;

import app.notice.GroupNoticeDaoImpl;
import app.notice.NoticeDao;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import k.t.g;
import k.t.j_2;

public final class GroupNoticeDatabase_Impl extends GroupNoticeDatabase {
  public volatile NoticeDao _groupNoticeDao;

  @Override
  public k.v.a.c e(k.t.a configuration) {
    // The hash written in a(...) must equal the first hash string passed here. Change both
    // together whenever the table definition changes.
    final j_2 _openCallback = new j_2(configuration, new j_2.a(3) {
      // Creates the notice table and stores the schema identity hash.
      @Override
      public void a(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h.execSQL("CREATE TABLE IF NOT EXISTS `emperor_group_notice` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `UserPic` TEXT, `Userdispkayname` TEXT, `chatId` TEXT, `sendTimes` TEXT, `updatedAt` TEXT, `actionType` INTEGER NOT NULL, `contentType` INTEGER NOT NULL, `Userid` TEXT, `UserName` TEXT, `UserprofilePic` TEXT, `FromUserid` TEXT, `FromUserName` TEXT, `FromprofilePic` TEXT, `fromId` TEXT, `type` INTEGER NOT NULL)");
        ((k.v.a.f.a) _db).h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        ((k.v.a.f.a) _db).h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'cadf04ce10b5bdbae8b826d922f62277')");
      }

      // Drops the notice table.
      @Override
      public void b(k.v.a.b _db) {
        ((k.v.a.f.a) _db).h.execSQL("DROP TABLE IF EXISTS `emperor_group_notice`");
        // Each element of h is only null-checked, so a null entry throws NullPointerException and
        // nothing else happens.
        if (GroupNoticeDatabase_Impl.this.h != null) {
          int _size = GroupNoticeDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.h.get(_i));
          }
        }
      }

      @Override
      public void c(k.v.a.b _db) {
        if (GroupNoticeDatabase_Impl.this.h != null) {
          int _size = GroupNoticeDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.h.get(_i));
          }
        }
      }

      // Keeps the opened database and initializes invalidation tracking.
      @Override
      public void d(k.v.a.b _db) {
        // a_4 is assigned before h(_db) runs.
        GroupNoticeDatabase_Impl.this.a_4 = _db;
        GroupNoticeDatabase_Impl.this.h(_db);
        if (GroupNoticeDatabase_Impl.this.h != null) {
          int _size = GroupNoticeDatabase_Impl.this.h.size();
          for (int _i = 0; _i < _size; _i++) {
            Objects.requireNonNull(GroupNoticeDatabase_Impl.this.h.get(_i));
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

      // Compares the existing table with the expected schema.
      @Override
      public j_2.b g(k.v.a.b _db) {
        // This must list the same 16 columns as the CREATE statement in a(...). The true flags
        // mark exactly the NOT NULL columns there, and only id has a nonzero fourth argument,
        // matching its PRIMARY KEY.
        final HashMap<String, k.t.q.c.a> _columnsEmperorGroupNotice = new HashMap<String, k.t.q.c.a>(16);
        _columnsEmperorGroupNotice.put("id", new k.t.q.c.a("id", "INTEGER", true, 1, null, 1));
        _columnsEmperorGroupNotice.put("UserPic", new k.t.q.c.a("UserPic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("Userdispkayname", new k.t.q.c.a("Userdispkayname", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("chatId", new k.t.q.c.a("chatId", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("sendTimes", new k.t.q.c.a("sendTimes", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("updatedAt", new k.t.q.c.a("updatedAt", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("actionType", new k.t.q.c.a("actionType", "INTEGER", true, 0, null, 1));
        _columnsEmperorGroupNotice.put("contentType", new k.t.q.c.a("contentType", "INTEGER", true, 0, null, 1));
        _columnsEmperorGroupNotice.put("Userid", new k.t.q.c.a("Userid", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("UserName", new k.t.q.c.a("UserName", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("UserprofilePic", new k.t.q.c.a("UserprofilePic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromUserid", new k.t.q.c.a("FromUserid", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromUserName", new k.t.q.c.a("FromUserName", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("FromprofilePic", new k.t.q.c.a("FromprofilePic", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("fromId", new k.t.q.c.a("fromId", "TEXT", false, 0, null, 1));
        _columnsEmperorGroupNotice.put("type", new k.t.q.c.a("type", "INTEGER", true, 0, null, 1));
        final HashSet<k.t.q.c.b> _foreignKeysEmperorGroupNotice = new HashSet<k.t.q.c.b>(0);
        final HashSet<k.t.q.c.d> _indicesEmperorGroupNotice = new HashSet<k.t.q.c.d>(0);
        final k.t.q.c _infoEmperorGroupNotice = new k.t.q.c("emperor_group_notice", _columnsEmperorGroupNotice, _foreignKeysEmperorGroupNotice, _indicesEmperorGroupNotice);
        final k.t.q.c _existingEmperorGroupNotice = k.t.q.c.a(_db, "emperor_group_notice");
        // On mismatch the result carries both the expected and the found table description for the
        // failure message.
        if (! _infoEmperorGroupNotice.equals(_existingEmperorGroupNotice)) {
          return new j_2.b(false, "emperor_group_notice(com.seltanex.app.ui.room.groupnotice.GroupNoticeEmperor).\n"
                  + " Expected:\n" + _infoEmperorGroupNotice + "\n"
                  + " Found:\n" + _existingEmperorGroupNotice);
        }
        return new j_2.b(true, null);
      }
    }, "cadf04ce10b5bdbae8b826d922f62277", "0ab6e5121488c3f80e74563d2525492c");
    final Context _context = configuration.b;
    final String _name = configuration.c;
    // Without a context no helper can be built, so this fails before any database is touched.
    if (_context == null) {
      throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
    }
    final k.v.a.c.b _sqliteConfig = new k.v.a.c.b(_context, _name, _openCallback);
    final k.v.a.c _helper = configuration.a.a(_sqliteConfig);
    return _helper;
  }

  @Override
  public g d() {
    // No shadow tables or views exist, so only emperor_group_notice is tracked.
    HashMap<String, String> shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    return new g(this, shadowTablesMap, _viewTables, "emperor_group_notice");
  }

  @Override
  public NoticeDao groupNoticeDao() {
    // Double-checked locking. The volatile field makes the finished DAO visible to other threads,
    // and at most one is created per database.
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
