/*
 * An abstract Room database whose schema and table handling GroupDatabase_Impl supplies.
 */
package com.seltanex.app.ui.room.chatnews.groupchat;

import androidx.room.RoomDatabase;


public abstract class GroupDatabase extends RoomDatabase {
}
