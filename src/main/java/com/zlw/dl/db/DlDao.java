package com.zlw.dl.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface DlDao {

    /** Comics that still have at least one chapter row. */
    @Query("SELECT * FROM far_dl_info WHERE id IN (SELECT far_id FROM dl_info)")
    Single<List<FarDlInfo>> getFarDlInfoList();

    @Query("SELECT * FROM dl_info WHERE far_id = :farId")
    Single<List<DlInfo>> getDlInfoList(int farId);

    /** null when the chapter has no row. */
    @Query("SELECT status FROM dl_info WHERE chapter_id = :chapterId")
    Integer getStatus(int chapterId);

    @Query("DELETE FROM dl_info WHERE id = :id")
    int delete(int id);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insertFarDlInfo(FarDlInfo info);

    /** Returns the new row's id. */
    @Insert
    long insertDlInfo(DlInfo info);

    @Query("UPDATE dl_info SET status = :status WHERE id = :id")
    int updateStatus(int id, int status);
}
