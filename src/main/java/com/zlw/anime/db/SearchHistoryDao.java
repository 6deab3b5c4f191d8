/*
 * Declares Room operations on search_history; SearchHistoryDao_Impl implements them.
 */
package com.zlw.anime.db;

import androidx.room.Dao;
import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.Query;
import androidx.room.Update;

import io.reactivex.Single;

import java.util.List;

@Dao
public interface SearchHistoryDao {

  /**
   * Skips keywords already stored, keeping the old row and its time.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  Long[] insertFirstHistoryInfos(SearchHistory... infos);

  @Delete
  int deleteHistoryInfos(SearchHistory... infos);

  /**
   * Matches rows by keyword, so the keyword itself cannot change.
   */
  @Update
  int updateHistoryInfos(SearchHistory... infos);

  /**
   * Errors rather than emitting null when no row has the keyword.
   */
  @Query("SELECT * FROM search_history WHERE keyword = :keyword")
  Single<SearchHistory> getSearchHistory(String keyword);

  /**
   * Newest first.
   */
  @Query("SELECT * FROM search_history ORDER BY time DESC")
  Single<List<SearchHistory>> getAllSearchHistory();

  /**
   * Removes every row and returns how many were deleted.
   */
  @Query("DELETE FROM search_history")
  int deleteSearchTable();
}
