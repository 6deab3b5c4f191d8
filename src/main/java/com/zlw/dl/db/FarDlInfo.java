package com.zlw.dl.db;

import androidx.room.Entity;
import androidx.room.Ignore;
import androidx.room.PrimaryKey;

/**
 * One downloaded comic, as listed on the downloads page (its chapters are DlInfo rows).
 */
@Entity(tableName = "far_dl_info")
public class FarDlInfo {
    @PrimaryKey
    public int id;
    public String name;
    public String cover;
    /** Edit-mode selection on the downloads page; not stored. */
    @Ignore
    public boolean selected;
}
