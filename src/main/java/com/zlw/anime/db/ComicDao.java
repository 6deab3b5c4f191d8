/*
 * Room DAO for chapter positions and per-comic history rows. It offers insert, delete and update
 * by entity, plus queries for single fields of a comic's row and for its read chapters.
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
public interface ComicDao {

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long[] insertLookedInfos(ChapterLookedInfo...infos);

  @Insert(onConflict = OnConflictStrategy.REPLACE)
  Long[] insertComicHistoryInfos(ComicHistoryInfo...infos);

  /**
   * IGNORE keeps an existing row untouched and returns -1 for it, unlike the REPLACE inserts
   * above, which overwrite it.
   */
  @Insert(onConflict = OnConflictStrategy.IGNORE)
  Long[] insertFirstHistoryInfos(ComicHistoryInfo...infos);

  @Delete
  int deleteLookedInfos(ChapterLookedInfo...infos);

  @Delete
  int deleteComicHistoryInfos(ComicHistoryInfo...infos);

  @Update
  int updateLookedInfos(ChapterLookedInfo...infos);

  @Update
  int updateComicHistoryInfos(ComicHistoryInfo...infos);

  @Query("SELECT no_tips FROM comic_history_info where comic_id=:comicId")
  Single<Boolean> isComicNoTip(int comicId);

  @Query("SELECT last_read_mode FROM comic_history_info where comic_id=:comicId")
  Single<Integer> getComicReadMode(int comicId);

  /**
   * Returns how many rows changed, which is 0 when the comic has no row.
   */
  @Query("UPDATE comic_history_info SET no_tips = :isNoTips WHERE comic_id = :comicId")
  int updateComicIsNoTips(int comicId, boolean isNoTips);

  /**
   * With no matching row, the Single fails with EmptyResultSetException rather than emitting null.
   */
  @Query("SELECT * FROM comic_history_info where comic_id=:comicId")
  Single<ComicHistoryInfo> getSingleComicHistory(int comicId);

  //获取某部漫画已浏览的章节，按最后浏览时间倒序
  @Query("SELECT * FROM chapter_looked_info where comic_id=:comicId order by last_read_time desc")
  Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int comicId);
}
