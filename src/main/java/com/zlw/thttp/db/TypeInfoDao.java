/*
 * Reads and writes url_type_table rows; both inserts replace any row with the same type name and
 * return row ids, while the reads return Singles that run their query when subscribed.
 */
package com.zlw.thttp.db;

import androidx.room.Dao;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface TypeInfoDao {

    @Query("SELECT * FROM url_type_table")
    Single<List<TypeInfo>> getAllTypes();

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insert(TypeInfo... bean);

    @Insert(onConflict = OnConflictStrategy.REPLACE)
    Long[] insertList(List<TypeInfo> bean);

    @Query("SELECT * FROM url_type_table where type_name=:job")
    Single<TypeInfo> getByTypeName(String job);
}
