/*
 * Room database over the TypeInfo and MoreUrl tables at schema version 1, giving access to a DAO
 * for each.
 */
package com.zlw.thttp.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {TypeInfo.class, MoreUrl.class}, version = 1)
public abstract class TDatabase extends RoomDatabase {

    public abstract TypeInfoDao typeInfoDao();

    public abstract UrlDao urlDao();


}
