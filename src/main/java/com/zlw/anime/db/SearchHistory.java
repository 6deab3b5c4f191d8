/*
 * Room entity for search_history. The non-null keyword is the primary key, so each keyword has at
 * most one row.
 */
package com.zlw.anime.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "search_history")
public class SearchHistory {

  @PrimaryKey
  @NonNull
  public String keyword;

  @ColumnInfo(name = "comic_id")
  public int comicId;

  /**
   * Seconds.
   */
  public long time;
}
