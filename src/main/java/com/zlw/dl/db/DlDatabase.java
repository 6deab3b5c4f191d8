/*
 * Holds the download database with its two tables and hands out one shared instance per process,
 * built on first request.
 */
package com.zlw.dl.db;

import android.content.Context;

import androidx.room.Database;
import androidx.room.Room;
import androidx.room.RoomDatabase;

@Database(entities = {FarDlInfo.class, DlInfo.class}, version = 1)
public abstract class DlDatabase extends RoomDatabase {

    public abstract DlDao dlDao();

    public static DlDatabase instance;

    public static synchronized DlDatabase getInstance(Context context) {
        if (instance == null) {
            // The application context avoids holding an activity; allowMainThreadQueries lets the
            // DAO's synchronous methods run on the main thread.
            instance = Room.databaseBuilder(context.getApplicationContext(), DlDatabase.class, "dl_db")
                    .allowMainThreadQueries()
                    .build();
        }
        return instance;
    }
}
