/*
 * Room entity for table comic_history_info. comic_id is the primary key, so there is one row per
 * comic, holding the last chapter read, a tips flag and two mode integers.
 */
package com.zlw.anime.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "comic_history_info")
public class ComicHistoryInfo {

  @PrimaryKey
  @ColumnInfo(name = "comic_id")
  public int comicId;

  @ColumnInfo(name = "last_read_chapter_id")
  public int lastReadChapterId;

  @ColumnInfo(name = "no_tips")
  public boolean noTips;

  @ColumnInfo(name = "last_read_mode")
  public int lastReadMode;

  @ColumnInfo(name = "screen_mode")
  public int screenMode;
}
