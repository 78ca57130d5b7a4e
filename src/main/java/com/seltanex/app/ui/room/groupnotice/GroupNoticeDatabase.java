/*
 * Holds one shared Room database named emperor_group_notice_db, built lazily by getInstance from
 * the application context. Two static migrations move the schema from version 1 to 2 and from 2 to
 * 3. Any version change they don't cover falls back to destructive migration. getEmperorDao and
 * getDatabaseInstance only forward to groupNoticeDao and getInstance.
 */
package com.seltanex.app.ui.room.groupnotice;

import android.content.Context;

import app.notice.NoticeDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


public abstract class GroupNoticeDatabase extends RoomDatabase {
    /**
     * Shared singleton, assigned only inside the synchronized getInstance, so every caller gets
     * the same built database.
     */
    public static GroupNoticeDatabase instance = null;
    public abstract NoticeDao groupNoticeDao();

    public static final Migration MIGRATION_1_2 = new Migration(1,2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            database.execSQL("ALTER TABLE emperor_send ADD COLUMN gender TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            SupportSQLiteDatabase db = database;
            // SQLite's ALTER TABLE cannot redefine existing columns, so the table is rebuilt:
            // create the new shape, copy the four columns across, drop the old table, then rename
            // the copy into its place.
            db.execSQL("CREATE TABLE tem_emperor (id INTEGER PRIMARY KEY NOT NULL,emperor_name TEXT,age INTEGER,gender TEXT)");
            db.execSQL("INSERT INTO tem_emperor (id,emperor_name,age,gender) SELECT id,emperor_name,age,gender FROM emperor_table");
            db.execSQL("DROP TABLE emperor_table");
            db.execSQL("ALTER TABLE tem_emperor RENAME TO emperor_table");
        }
    };

    /**
     * synchronized stops two threads from both seeing null and building two databases; the
     * application context keeps the singleton from holding on to a short-lived context.
     */
    public static synchronized GroupNoticeDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                    GroupNoticeDatabase.class, "emperor_group_notice_db");
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);
            // When no registered migration links the stored version to the current one, Room drops
            // and recreates the tables, so their rows are lost.
            builder.fallbackToDestructiveMigration();
            instance = (GroupNoticeDatabase) builder.build();
        }

        return instance;
    }

    public NoticeDao getEmperorDao() {
        return groupNoticeDao();
    }

    public static GroupNoticeDatabase getDatabaseInstance(Context context) {
        return getInstance(context);
    }
}
