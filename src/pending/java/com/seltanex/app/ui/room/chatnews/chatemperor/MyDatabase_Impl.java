package com.seltanex.app.ui.room.chatnews.chatemperor;

import android.content.Context;

import app.chat.db.ChatDao;
import app.chat.db.ChatDaoImpl;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import k.t.g;
import k.t.j_2;

/**
 * Creates and checks the emperor_table schema. The identity hash is written at 102 and passed at
 * the end of the j_2 call, and the two must stay equal.
 */
public final class MyDatabase_Impl extends MyDatabase {
    public volatile ChatDao _chatEmperorDao;

    @Override
    public k.v.a.c e(k.t.a configuration) {
        final j_2 _openCallback = new j_2(configuration, new j_2.a(3) {
            @Override
            public void a(k.v.a.b _db) {
                k.v.a.f.a tableDb = (k.v.a.f.a) _db;
                // Nullability here must match the map in g(). id, chatType and chatUnreadnum are
                // NOT NULL and carry true there; every other column is nullable.
                tableDb.h.execSQL("CREATE TABLE IF NOT EXISTS `emperor_table` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `chatUserid` TEXT, `chatToid` TEXT, `chatToName` TEXT, `chatToPic` TEXT, `chatUpdatedAt` TEXT, `sendTimes` TEXT, `chatContentText` TEXT, `chatUnread` INTEGER, `chatUnreadnum` INTEGER NOT NULL, `title` TEXT, `groupPic` TEXT, `Top` INTEGER, `groupnum` TEXT, `DateTime` TEXT)");
                k.v.a.f.a masterDb = (k.v.a.f.a) _db;
                masterDb.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                k.v.a.f.a hashDb = (k.v.a.f.a) _db;
                // INSERT OR REPLACE on fixed id 42 keeps a single hash row however often this
                // runs.
                hashDb.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '95179d5a05a7c955703edb76f5f717ea')");
            }

            @Override
            public void b(k.v.a.b _db) {
                k.v.a.f.a database = (k.v.a.f.a) _db;
                // This drops emperor_table, so every stored row is lost.
                database.h.execSQL("DROP TABLE IF EXISTS `emperor_table`");
                if (MyDatabase_Impl.this.h != null) {
                    int _size = MyDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // The loop only checks entries; a null entry in h throws
                        // NullPointerException.
                        Objects.requireNonNull(MyDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(k.v.a.b _db) {
                if (MyDatabase_Impl.this.h != null) {
                    int _size = MyDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(k.v.a.b _db) {
                // a_4 is assigned before h(_db) is called with the same database.
                MyDatabase_Impl.this.a_4 = _db;
                MyDatabase_Impl.this.h(_db);
                if (MyDatabase_Impl.this.h != null) {
                    int _size = MyDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(MyDatabase_Impl.this.h.get(_i));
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

            @Override
            public j_2.b g(k.v.a.b _db) {
                // The capacity of 17 equals the number of columns in the CREATE statement.
                final HashMap<String, k.t.q.c.a> _columnsEmperorTable = new HashMap<String, k.t.q.c.a>(17);
                _columnsEmperorTable.put("id", new k.t.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsEmperorTable.put("chatType", new k.t.q.c.a("chatType", "INTEGER", true, 0, null, 1));
                _columnsEmperorTable.put("chatId", new k.t.q.c.a("chatId", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUserid", new k.t.q.c.a("chatUserid", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToid", new k.t.q.c.a("chatToid", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToName", new k.t.q.c.a("chatToName", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatToPic", new k.t.q.c.a("chatToPic", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUpdatedAt", new k.t.q.c.a("chatUpdatedAt", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("sendTimes", new k.t.q.c.a("sendTimes", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatContentText", new k.t.q.c.a("chatContentText", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("chatUnread", new k.t.q.c.a("chatUnread", "INTEGER", false, 0, null, 1));
                _columnsEmperorTable.put("chatUnreadnum", new k.t.q.c.a("chatUnreadnum", "INTEGER", true, 0, null, 1));
                _columnsEmperorTable.put("title", new k.t.q.c.a("title", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("groupPic", new k.t.q.c.a("groupPic", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("Top", new k.t.q.c.a("Top", "INTEGER", false, 0, null, 1));
                _columnsEmperorTable.put("groupnum", new k.t.q.c.a("groupnum", "TEXT", false, 0, null, 1));
                _columnsEmperorTable.put("DateTime", new k.t.q.c.a("DateTime", "TEXT", false, 0, null, 1));
                final HashSet<k.t.q.c.b> _foreignKeysEmperorTable = new HashSet<k.t.q.c.b>(0);
                final HashSet<k.t.q.c.d> _indicesEmperorTable = new HashSet<k.t.q.c.d>(0);
                final k.t.q.c _infoEmperorTable = new k.t.q.c("emperor_table", _columnsEmperorTable, _foreignKeysEmperorTable, _indicesEmperorTable);
                final k.t.q.c _existingEmperorTable = k.t.q.c.a(_db, "emperor_table");
                // Any difference in a column's type, nullability flag or primary-key position, or
                // in the empty foreign-key and index sets, returns false with both descriptions.
                if (!_infoEmperorTable.equals(_existingEmperorTable)) {
                    return new j_2.b(false, "emperor_table(com.seltanex.app.ui.room.chatnews.chatemperor.ChatEmperor).\n"
                            + " Expected:\n" + _infoEmperorTable + "\n"
                            + " Found:\n" + _existingEmperorTable);
                }
                return new j_2.b(true, null);
            }
        }, "95179d5a05a7c955703edb76f5f717ea", "9401efcdde1224fad5d76104939a5190");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context throws before any database configuration is built.
        if (_context == null) {
            throw new IllegalArgumentException("Must set a non-null context to create the configuration.");
        }
        final k.v.a.c.b _sqliteConfig = new k.v.a.c.b(_context, _name, _openCallback);
        return configuration.a.a(_sqliteConfig);
    }

    @Override
    public g d() {
        final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
        final HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
        // emperor_table is the only table listed, and it has no shadow tables or views.
        return new g(this, _shadowTablesMap, _viewTables, "emperor_table");
    }

    @Override
    public ChatDao getChatEmperorDao() {
        // The volatile field lets threads that read it without the lock see the instance written
        // inside it. The second null check inside the lock means at most one ChatDaoImpl is
        // created per database object.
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
