/*
 * Room database over three entity tables at schema version 1, handing out one comic-record DAO and
 * one search-history DAO.
 */
package com.zlw.anime.db;

import androidx.room.Database;
import androidx.room.RoomDatabase;

@Database(entities = {ChapterLookedInfo.class, ComicHistoryInfo.class, SearchHistory.class}, version = 1)
public abstract class CDatabase extends RoomDatabase {
  abstract public ComicDao getDao();
  abstract public SearchHistoryDao getSearchHistoryDao();
}
