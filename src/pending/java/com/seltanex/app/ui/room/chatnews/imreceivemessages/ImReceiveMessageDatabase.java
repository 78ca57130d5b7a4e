package com.seltanex.app.ui.room.chatnews.imreceivemessages;

import android.content.Context;

import app.emperor.receive.ReceiveMessageDao;

import k.t.i;

public abstract class ImReceiveMessageDatabase extends i {
    public static ImReceiveMessageDatabase instance;

    public abstract ReceiveMessageDao imReceiveMessageDao();

    /**
     * Synchronized so concurrent first calls build only one instance; the application context
     * keeps the singleton from holding a shorter-lived context.
     */
    public static synchronized ImReceiveMessageDatabase getInstance(Context context) {
        if (instance == null) {
            i.a builder = k.p.l0.a.s0(context.getApplicationContext(),
                    ImReceiveMessageDatabase.class, "emperor_Im_db");
            builder.a(MIGRATION_1_2, MIGRATION_2_3);
            // falls back to recreating the database when no migration path fits
            builder.c();
            instance = (ImReceiveMessageDatabase) builder.b();
        }
        return instance;
    }

    /**
     * Existing rows get NULL in the new gender column, since no default is given.
     */
    public static final k.t.p.a MIGRATION_1_2 = new k.t.p.a(1, 2) {
        @Override
        public void a(k.v.a.b database) {
            ((k.v.a.f.a) database).h.execSQL("ALTER TABLE emperor_send ADD COLUMN gender TEXT");
        }
    };

    public static final k.t.p.a MIGRATION_2_3 = new k.t.p.a(2, 3) {
        @Override
        public void a(k.v.a.b database) {
            ((k.v.a.f.a) database).h
                    .execSQL("CREATE TABLE tem_emperor (id INTEGER PRIMARY KEY NOT NULL,emperor_name TEXT,age INTEGER,gender TEXT)");
            k.v.a.f.a frameworkDatabase = (k.v.a.f.a) database;
            // Rows must be copied before the old table is dropped; swapping these steps loses
            // every row.
            frameworkDatabase.h.execSQL("INSERT INTO tem_emperor (id,emperor_name,age,gender) SELECT id,emperor_name,age,gender FROM emperor_table");
            frameworkDatabase.h.execSQL("DROP TABLE emperor_table");
            frameworkDatabase.h.execSQL("ALTER TABLE tem_emperor RENAME TO emperor_table");
        }
    };
}
