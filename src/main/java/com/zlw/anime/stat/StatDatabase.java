/*
 * Room database holding only the stat_info table, reached through one lazily built shared instance
 * whose queries may run on the main thread.
 */
package com.zlw.anime.stat;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = StatInfo.class,version = 1)
public abstract class StatDatabase extends RoomDatabase {

    public abstract StatDao statDao();

    public static StatDatabase instance;

    /**
     * The context is used only on the first call; later calls return the cached instance.
     */
    public static StatDatabase getInstance(Context context) {
        if (instance == null) {
            instance = Room.databaseBuilder(context, StatDatabase.class, "stat_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }

}
