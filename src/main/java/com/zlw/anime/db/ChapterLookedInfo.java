/*
 * Room entity storing one chapter's reading state, keyed by chapter id: its comic, last read time
 * in milliseconds, and read position and offset.
 */
package com.zlw.anime.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "chapter_looked_info")
public class ChapterLookedInfo {

  /**
   * Keyed by chapter alone, so saving a chapter again replaces its earlier row.
   */
  @PrimaryKey
  @ColumnInfo(name = "chapter_id")
  public int chapterId;

  @ColumnInfo(name = "comic_id")
  public int comicId;

  @ColumnInfo(name = "last_read_time")
  public long lastReadTime;

  @ColumnInfo(name = "last_chapter_read_position")
  public long lastChapterReadPosition;

  @ColumnInfo(name = "last_chapter_read_offset")
  public long lastChapterReadOffset;
  //忽略这本漫画的还原上次阅读提示
  @ColumnInfo(name = "no_tips")
  public boolean noTips;

}
