/*
 * Builds the chat list Room database lazily, once per process, under the name emperor_db. All
 * three static getters go through the synchronized getInstance, and all three DAO accessors return
 * getChatEmperorDao.
 */
package com.seltanex.app.ui.room.chatnews.chatemperor;

import android.content.Context;

import app.chat.db.ChatDao;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The chat list kept on the device (emperor_table). MyDatabase_Impl defines the table; one
 * instance per process, built on the application context.
 */
public abstract class MyDatabase extends RoomDatabase {
    /**
     * Null until the first getInstance call, then kept for the life of the process.
     */
    public static MyDatabase instance;

    public abstract ChatDao getChatEmperorDao();

    public ChatDao chatDao() {
        return getChatEmperorDao();
    }

    public ChatDao getEmperorDao() {
        return getChatEmperorDao();
    }

    /**
     * Synchronized so two threads on the first call cannot build two databases.
     */
    public static synchronized MyDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<MyDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    MyDatabase.class, "emperor_db");
            // A schema version change drops and recreates the tables instead of migrating them, so
            // stored rows are lost.
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    public static MyDatabase getDatabaseInstance(Context context) {
        return getInstance(context);
    }

    public static MyDatabase getDatabase(Context context) {
        return getInstance(context);
    }
}
