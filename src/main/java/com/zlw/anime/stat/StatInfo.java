/*
 * Room entity for the stat_info table: one row per recorded event, tied to a comic and chapter,
 * with an auto-assigned id.
 */
package com.zlw.anime.stat;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "stat_info")
public class StatInfo {

    @PrimaryKey(autoGenerate = true)
    public long id;

    /**
     * Seconds.
     */
    public long time;

    @ColumnInfo(name = "comic_id")
    public String comicId;

    @ColumnInfo(name = "chapter_id")
    public String chapterId;

    public int event;
}
