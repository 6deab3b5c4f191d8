package com.zlw.thttp.db;

import androidx.room.Dao;
import androidx.room.Query;

import java.util.List;

@Dao
public interface UrlDao {

    /**
     * The urls of one type, in position order.
     */
    @Query("SELECT name FROM url_table WHERE type = :type ORDER BY position")
    List<String> syncGetUrls(String type);
}
