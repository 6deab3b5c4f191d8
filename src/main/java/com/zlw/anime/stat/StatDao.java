/*
 * Room data-access contract for the stat_info table: a deferred read of every row, a
 * replace-on-conflict batch insert, and bulk or per-entity deletes that return counts.
 */
package com.zlw.anime.stat;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface StatDao {

    @Query("select * from stat_info")
    Single<List<StatInfo>> getAll();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(StatInfo... statInfos);

    @Query("delete from stat_info")
    int deleteAll();

    @Delete
    int delete(List<StatInfo> statInfos);

}
