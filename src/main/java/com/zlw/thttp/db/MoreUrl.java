/*
 * One URL, held in name, keyed by type and its order position.
 */
package com.zlw.thttp.db;

import androidx.annotation.NonNull;
import androidx.room.Entity;

@Entity(tableName = "url_table", primaryKeys = {"type", "position"})
public class MoreUrl {
    public String name;
    @NonNull
    public String type;
    public int position;
}
