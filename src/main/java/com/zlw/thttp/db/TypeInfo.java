/*
 * One row of three integer counters per URL type, keyed by the type_name column.
 */
package com.zlw.thttp.db;

import androidx.annotation.NonNull;
import androidx.room.ColumnInfo;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

@Entity(tableName = "url_type_table")
public class TypeInfo {
    public int current;
    public int error;
    public int size;

    @PrimaryKey
    @NonNull
    @ColumnInfo(name = "type_name")
    public String typeName;
}
