/*
 * Builds the sent-message Room database lazily, once per process, under the name emperor_send_db.
 * Both static getters go through the synchronized getInstance, and all three DAO accessors return
 * sendMessageDao.
 */
package com.seltanex.app.ui.room.chatnews.sendmessage;

import android.content.Context;

import app.emperor.detail.EmperorDetailContract;

import androidx.room.Room;
import androidx.room.RoomDatabase;

/**
 * The sent chat messages kept on the device (emperor_send). SendMessageDatabase_Impl defines the
 * table; one instance per process, built on the application context.
 */
public abstract class SendMessageDatabase extends RoomDatabase {
    /**
     * Null until the first getInstance call, then kept for the life of the process.
     */
    public static SendMessageDatabase instance;

    public abstract EmperorDetailContract sendMessageDao();

    public EmperorDetailContract emperorDetailDao() {
        return sendMessageDao();
    }

    public EmperorDetailContract getEmperorDao() {
        return sendMessageDao();
    }

    /**
     * Synchronized so two threads on the first call cannot build two databases.
     */
    public static synchronized SendMessageDatabase getInstance(Context context) {
        if (instance == null) {
            RoomDatabase.Builder<SendMessageDatabase> builder = Room.databaseBuilder(context.getApplicationContext(),
                    SendMessageDatabase.class, "emperor_send_db");
            // A schema version change drops and recreates the tables instead of migrating them, so
            // stored rows are lost.
            builder.fallbackToDestructiveMigration();
            instance = builder.build();
        }
        return instance;
    }

    public static SendMessageDatabase getDatabaseInstance(Context context) {
        return getInstance(context);
    }
}
