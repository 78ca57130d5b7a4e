package com.seltanex.app.ui.room.chatnews.groupchat;

import android.content.Context;

import java.util.HashMap;
import java.util.HashSet;
import java.util.Objects;
import java.util.Set;

import k.t.g;
import k.t.j_2;

/**
 * Creates and checks the emperor_group schema. The hash written at 242 must equal the first string
 * passed to j_2.
 */
public final class GroupDatabase_Impl extends GroupDatabase {

    @Override
    public k.v.a.c e(k.t.a configuration) {
        final j_2 _openCallback = new j_2(configuration, new j_2.a(3) {
            @Override
            public void a(k.v.a.b _db) {
                k.v.a.f.a tableDb = (k.v.a.f.a) _db;
                // Only id and chatType are NOT NULL, matching the true flags in g().
                tableDb.h.execSQL("CREATE TABLE IF NOT EXISTS `emperor_group` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `chatType` INTEGER NOT NULL, `chatId` TEXT, `createUserId` TEXT, `title` TEXT, `UpdatedAt` TEXT, `createdAt` TEXT)");
                k.v.a.f.a masterDb = (k.v.a.f.a) _db;
                masterDb.h.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
                k.v.a.f.a hashDb = (k.v.a.f.a) _db;
                // INSERT OR REPLACE on fixed id 42 keeps a single hash row across repeated runs.
                hashDb.h.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'c142bd70ee9daf0bdc7f6c61c99a266c')");
            }

            @Override
            public void b(k.v.a.b _db) {
                k.v.a.f.a database = (k.v.a.f.a) _db;
                // This drops emperor_group, so every group row is lost.
                database.h.execSQL("DROP TABLE IF EXISTS `emperor_group`");
                if (GroupDatabase_Impl.this.h != null) {
                    int _size = GroupDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        // A null entry in h throws NullPointerException here.
                        Objects.requireNonNull(GroupDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void c(k.v.a.b _db) {
                if (GroupDatabase_Impl.this.h != null) {
                    int _size = GroupDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GroupDatabase_Impl.this.h.get(_i));
                    }
                }
            }

            @Override
            public void d(k.v.a.b _db) {
                // a_4 is set before h(_db) is called with the same database.
                GroupDatabase_Impl.this.a_4 = _db;
                GroupDatabase_Impl.this.h(_db);
                if (GroupDatabase_Impl.this.h != null) {
                    int _size = GroupDatabase_Impl.this.h.size();
                    for (int _i = 0; _i < _size; _i++) {
                        Objects.requireNonNull(GroupDatabase_Impl.this.h.get(_i));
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
                // The capacity of 7 equals the number of columns in emperor_group.
                final HashMap<String, k.t.q.c.a> _columnsEmperorGroup = new HashMap<String, k.t.q.c.a>(7);
                _columnsEmperorGroup.put("id", new k.t.q.c.a("id", "INTEGER", true, 1, null, 1));
                _columnsEmperorGroup.put("chatType", new k.t.q.c.a("chatType", "INTEGER", true, 0, null, 1));
                _columnsEmperorGroup.put("chatId", new k.t.q.c.a("chatId", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("createUserId", new k.t.q.c.a("createUserId", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("title", new k.t.q.c.a("title", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("UpdatedAt", new k.t.q.c.a("UpdatedAt", "TEXT", false, 0, null, 1));
                _columnsEmperorGroup.put("createdAt", new k.t.q.c.a("createdAt", "TEXT", false, 0, null, 1));
                final HashSet<k.t.q.c.b> _foreignKeysEmperorGroup = new HashSet<k.t.q.c.b>(0);
                final HashSet<k.t.q.c.d> _indicesEmperorGroup = new HashSet<k.t.q.c.d>(0);
                final k.t.q.c _infoEmperorGroup = new k.t.q.c("emperor_group", _columnsEmperorGroup, _foreignKeysEmperorGroup, _indicesEmperorGroup);
                final k.t.q.c _existingEmperorGroup = k.t.q.c.a(_db, "emperor_group");
                // A mismatch in any column, or any foreign key or index in the found table,
                // returns false with the expected and found text.
                if (!_infoEmperorGroup.equals(_existingEmperorGroup)) {
                    return new j_2.b(false, "emperor_group(com.seltanex.app.ui.room.chatnews.groupchat.GroupChatEmperor).\n"
                            + " Expected:\n" + _infoEmperorGroup + "\n"
                            + " Found:\n" + _existingEmperorGroup);
                }
                return new j_2.b(true, null);
            }
        }, "c142bd70ee9daf0bdc7f6c61c99a266c", "cbc3641606879c189d348f9114f38308");
        final Context _context = configuration.b;
        final String _name = configuration.c;
        // A null context throws IllegalArgumentException before anything is opened.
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
        return new g(this, _shadowTablesMap, _viewTables, "emperor_group");
    }

}
