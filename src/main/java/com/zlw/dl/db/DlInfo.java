package com.zlw.dl.db;

import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * One downloaded chapter of a FarDlInfo comic. status 2 is a finished download; other values are
 * in progress.
 */
@Entity(tableName = "dl_info")
public class DlInfo {

    @PrimaryKey(autoGenerate = true)
    public int id;

    @ColumnInfo(name = "far_id")
    public int farId;

    @ColumnInfo(name = "chapter_id")
    public int chapterId;

    public int status;
}
