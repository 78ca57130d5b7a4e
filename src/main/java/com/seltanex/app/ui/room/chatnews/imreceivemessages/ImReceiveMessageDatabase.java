/*
 * Opens one shared Room database file, emperor_Im_db, and hands out its receive-message DAO.
 * getInstance builds it lazily under the class lock, with two registered migrations and a
 * destructive fallback. After the first call, later calls return the stored instance.
 */
package com.seltanex.app.ui.room.chatnews.imreceivemessages;

import android.content.Context;

import app.emperor.receive.ReceiveMessageDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;
import androidx.room.migration.Migration;
import androidx.sqlite.db.SupportSQLiteDatabase;


public abstract class ImReceiveMessageDatabase extends RoomDatabase {
    public static ImReceiveMessageDatabase instance;

    public abstract ReceiveMessageDao imReceiveMessageDao();

    /**
     * Synchronized so two threads making the first call at once cannot build two databases.
     * Passing the application context keeps the singleton from holding an Activity.
     */
    public static synchronized ImReceiveMessageDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder builder = Room.databaseBuilder(context.getApplicationContext(),
                    ImReceiveMessageDatabase.class, "emperor_Im_db");
            builder.addMigrations(MIGRATION_1_2, MIGRATION_2_3);
            // falls back to recreating the database when no migration path fits
            builder.fallbackToDestructiveMigration();
            instance = (ImReceiveMessageDatabase) builder.build();
        }
        return instance;
    }

    public static final Migration MIGRATION_1_2 = new Migration(1, 2) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Existing rows get NULL in the new gender column.
            database.execSQL("ALTER TABLE emperor_send ADD COLUMN gender TEXT");
        }
    };

    public static final Migration MIGRATION_2_3 = new Migration(2, 3) {
        @Override
        public void migrate(SupportSQLiteDatabase database) {
            // Rebuilds emperor_table by copying four columns into a new table, dropping the old
            // table and renaming the copy. Columns not listed here are not carried over.
            database
                    .execSQL("CREATE TABLE tem_emperor (id INTEGER PRIMARY KEY NOT NULL,emperor_name TEXT,age INTEGER,gender TEXT)");
            SupportSQLiteDatabase frameworkDatabase = database;
            frameworkDatabase.execSQL("INSERT INTO tem_emperor (id,emperor_name,age,gender) SELECT id,emperor_name,age,gender FROM emperor_table");
            frameworkDatabase.execSQL("DROP TABLE emperor_table");
            frameworkDatabase.execSQL("ALTER TABLE tem_emperor RENAME TO emperor_table");
        }
    };

    public ReceiveMessageDao getEmperorDao() {
        return imReceiveMessageDao();
    }

    public static ImReceiveMessageDatabase getDatabaseInstance(Context context) {
        return getInstance(context);
    }
}
