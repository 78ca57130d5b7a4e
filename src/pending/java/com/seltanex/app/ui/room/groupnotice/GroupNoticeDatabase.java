package com.seltanex.app.ui.room.groupnotice;

import android.content.Context;

import app.notice.NoticeDao;

import k.t.i;

public abstract class GroupNoticeDatabase extends i {
    public static GroupNoticeDatabase instance = null;
    public abstract NoticeDao groupNoticeDao();

    public static final k.t.p.a MIGRATION_1_2 = new k.t.p.a(1,2) {
        @Override
        public void a(k.v.a.b database) {
            ((k.v.a.f.a) database).h.execSQL("ALTER TABLE emperor_send ADD COLUMN gender TEXT");
        }
    };

    /**
     * Rows are copied into the new table before the old one is dropped, so the data survives the
     * rename. Only the four listed columns are carried over.
     */
    public static final k.t.p.a MIGRATION_2_3 = new k.t.p.a(2, 3) {
        @Override
        public void a(k.v.a.b database) {
            k.v.a.f.a db = (k.v.a.f.a) database;
            db.h.execSQL("CREATE TABLE tem_emperor (id INTEGER PRIMARY KEY NOT NULL,emperor_name TEXT,age INTEGER,gender TEXT)");
            db.h.execSQL("INSERT INTO tem_emperor (id,emperor_name,age,gender) SELECT id,emperor_name,age,gender FROM emperor_table");
            db.h.execSQL("DROP TABLE emperor_table");
            db.h.execSQL("ALTER TABLE tem_emperor RENAME TO emperor_table");
        }
    };

    /**
     * Synchronized so that concurrent first calls build only one instance. It keeps the
     * application context so the stored instance holds no Activity.
     */
    public static synchronized GroupNoticeDatabase getInstance(Context context) {
        if (instance == null) {
            i.a builder = k.p.l0.a.s0(context.getApplicationContext(),
                    GroupNoticeDatabase.class, "emperor_group_notice_db");
            builder.a(MIGRATION_1_2, MIGRATION_2_3);
            builder.c();
            instance = (GroupNoticeDatabase) builder.b();
        }

        return instance;
    }
}
