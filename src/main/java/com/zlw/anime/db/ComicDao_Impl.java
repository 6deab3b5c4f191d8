/*
 * Implements ComicDao on a RoomDatabase for two tables. chapter_looked_info is matched by
 * chapter_id in its delete and update statements, and comic_history_info by comic_id. The
 * constructor prepares one adapter per kind of write; each pairs an SQL string with a bind method
 * that copies entity fields into 1-based placeholders and stores booleans as 1 or 0. The varargs
 * write methods run an adapter inside a transaction, so a batch either commits whole or rolls
 * back. The reads bind comicId at once but query only when their Single is subscribed, turning
 * rows back into entities, and release the statement when the callable is finalized.
 */
package com.zlw.anime.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.SharedSQLiteStatement;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

@SuppressWarnings("unchecked")
public final class ComicDao_Impl implements ComicDao {
  /**
   * Every adapter and query runs against this database, and each write method opens and ends its
   * transaction here.
   */
  public final RoomDatabase __db;

  /**
   * Replaces an existing chapter row on a key conflict instead of failing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfChapterLookedInfo;

  /**
   * The two inserters for comic_history_info differ only in conflict handling: this one uses
   * REPLACE and overwrites a stored history, while the _1 one uses IGNORE and keeps it.
   */
  public final EntityInsertionAdapter __insertionAdapterOfComicHistoryInfo;

  /**
   * Used by insertFirstHistoryInfos, so calling it for a comic that already has a row changes
   * nothing.
   */
  public final EntityInsertionAdapter __insertionAdapterOfComicHistoryInfo_1;

  /**
   * Delete adapters bind only the key of each entity; no other field is consulted.
   */
  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfChapterLookedInfo;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfComicHistoryInfo;

  /**
   * Update adapters rewrite every column and find the row through the key bound in the last
   * placeholder.
   */
  public final EntityDeletionOrUpdateAdapter __updateAdapterOfChapterLookedInfo;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfComicHistoryInfo;

  /**
   * Reusable statement for the single-column no_tips update; its arguments are bound on each call.
   */
  public final SharedSQLiteStatement __preparedStmtOfUpdateComicIsNoTips;

  /**
   * Builds every adapter and the shared statement from the same database.
   */
  public ComicDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfChapterLookedInfo = new EntityInsertionAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR REPLACE INTO `chapter_looked_info`(`chapter_id`,`comic_id`,`last_read_time`,`last_chapter_read_position`,`last_chapter_read_offset`,`no_tips`) VALUES (?,?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        // Placeholder positions follow the column list in createQuery: chapter_id is 1 and no_tips
        // is 6.
        stmt.bindLong(1, value.chapterId);
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.lastReadTime);
        stmt.bindLong(4, value.lastChapterReadPosition);
        stmt.bindLong(5, value.lastChapterReadOffset);
        final int _tmp;
        // SQLite has no boolean type, so true is stored as 1 and false as 0; the reads convert
        // back with != 0.
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(6, _tmp);
      }
    };
    this.__insertionAdapterOfComicHistoryInfo = new EntityInsertionAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // REPLACE deletes the conflicting row and inserts the new one, so every column takes its
        // value from the new entity.
        return "INSERT OR REPLACE INTO `comic_history_info`(`comic_id`,`last_read_chapter_id`,`no_tips`,`last_read_mode`,`screen_mode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
      }
    };
    this.__insertionAdapterOfComicHistoryInfo_1 = new EntityInsertionAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        // IGNORE skips any input whose comic_id is already stored, leaving that row as it was.
        return "INSERT OR IGNORE INTO `comic_history_info`(`comic_id`,`last_read_chapter_id`,`no_tips`,`last_read_mode`,`screen_mode`) VALUES (?,?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
      }
    };
    this.__deletionAdapterOfChapterLookedInfo = new EntityDeletionOrUpdateAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `chapter_looked_info` WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        stmt.bindLong(1, value.chapterId);
      }
    };
    this.__deletionAdapterOfComicHistoryInfo = new EntityDeletionOrUpdateAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `comic_history_info` WHERE `comic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
      }
    };
    this.__updateAdapterOfChapterLookedInfo = new EntityDeletionOrUpdateAdapter<ChapterLookedInfo>(__db) {
      @Override
      public String createQuery() {
        // OR ABORT makes a constraint violation throw, which skips setTransactionSuccessful in
        // updateLookedInfos and rolls the batch back.
        return "UPDATE OR ABORT `chapter_looked_info` SET `chapter_id` = ?,`comic_id` = ?,`last_read_time` = ?,`last_chapter_read_position` = ?,`last_chapter_read_offset` = ?,`no_tips` = ? WHERE `chapter_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ChapterLookedInfo value) {
        stmt.bindLong(1, value.chapterId);
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.lastReadTime);
        stmt.bindLong(4, value.lastChapterReadPosition);
        stmt.bindLong(5, value.lastChapterReadOffset);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(6, _tmp);
        // Placeholder 7 is the WHERE key, bound again from chapterId. The SET of chapter_id
        // therefore writes back the same value and cannot move a row to another chapter.
        stmt.bindLong(7, value.chapterId);
      }
    };
    this.__updateAdapterOfComicHistoryInfo = new EntityDeletionOrUpdateAdapter<ComicHistoryInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `comic_history_info` SET `comic_id` = ?,`last_read_chapter_id` = ?,`no_tips` = ?,`last_read_mode` = ?,`screen_mode` = ? WHERE `comic_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, ComicHistoryInfo value) {
        stmt.bindLong(1, value.comicId);
        stmt.bindLong(2, value.lastReadChapterId);
        final int _tmp;
        _tmp = value.noTips ? 1 : 0;
        stmt.bindLong(3, _tmp);
        stmt.bindLong(4, value.lastReadMode);
        stmt.bindLong(5, value.screenMode);
        // Like the chapter update, the key is bound twice, so comic_id itself never changes.
        stmt.bindLong(6, value.comicId);
      }
    };
    this.__preparedStmtOfUpdateComicIsNoTips = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        // no_tips comes first and comic_id second, which is the bind order updateComicIsNoTips
        // uses.
        final String _query = "UPDATE comic_history_info SET no_tips = ? WHERE comic_id = ?";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per input, in input order. An exception from any insert skips
   * setTransactionSuccessful, so endTransaction rolls back every insert of the call.
   */
  @Override
  public Long[] insertLookedInfos(ChapterLookedInfo... infos) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfChapterLookedInfo.insertAndReturnIdsArrayBox(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * With REPLACE, a history whose comic_id is already stored is overwritten. For example, comic 7
   * saved with chapter 3 and then with chapter 5 leaves one row with chapter 5.
   */
  @Override
  public Long[] insertComicHistoryInfos(ComicHistoryInfo... infos) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfComicHistoryInfo.insertAndReturnIdsArrayBox(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Same shape as insertComicHistoryInfos but with IGNORE. If comic 7 is stored with chapter 3,
   * inserting it with chapter 5 keeps chapter 3.
   */
  @Override
  public Long[] insertFirstHistoryInfos(ComicHistoryInfo... infos) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfComicHistoryInfo_1.insertAndReturnIdsArrayBox(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total is the number of rows deleted. Inputs with no stored row add zero, so three inputs of
   * which one exists return 1.
   */
  @Override
  public int deleteLookedInfos(ChapterLookedInfo... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfChapterLookedInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteComicHistoryInfos(ComicHistoryInfo... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfComicHistoryInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Changes only rows that already exist. Unlike the REPLACE insert, a missing chapter row is not
   * created and counts as 0.
   */
  @Override
  public int updateLookedInfos(ChapterLookedInfo... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfChapterLookedInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateComicHistoryInfos(ComicHistoryInfo... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfComicHistoryInfo.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * Binds both arguments before the transaction opens. The release in finally hands the statement
   * back even when the update throws.
   */
  @Override
  public int updateComicIsNoTips(int comicId, boolean isNoTips) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateComicIsNoTips.acquire();
    int _argIndex = 1;
    final int _tmp;
    _tmp = isNoTips ? 1 : 0;
    _stmt.bindLong(_argIndex, _tmp);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, comicId);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 when the comic has a history row and 0 otherwise,
      // since comic_id is the primary key.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfUpdateComicIsNoTips.release(_stmt);
    }
  }

  /**
   * Emits the stored no_tips as a Boolean. A missing row and a NULL value both end in
   * EmptyResultSetException rather than false.
   */
  @Override
  public Single<Boolean> isComicNoTip(int comicId) {
    final String _sql = "SELECT no_tips FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    // fromCallable defers the query to subscription and runs it again on each subscribe, reusing
    // the already bound statement.
    return Single.fromCallable(new Callable<Boolean>() {
      @Override
      public Boolean call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Boolean _result;
          if(_cursor.moveToFirst()) {
            final Integer _tmp;
            // Checking isNull keeps a NULL column distinct from a stored 0.
            if (_cursor.isNull(0)) {
              _tmp = null;
            } else {
              _tmp = _cursor.getInt(0);
            }
            // A stored 1 yields true and a stored 0 yields false.
            _result = _tmp == null ? null : _tmp != 0;
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing value becomes this error on the stream.
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      // Returns the query to Room only when the callable is garbage collected, so the statement
      // outlives every cursor opened from it.
      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Emits the stored last_read_mode. When no row exists for comicId the Single errors, so a caller
   * that wants a default has to handle that error.
   */
  @Override
  public Single<Integer> getComicReadMode(int comicId) {
    final String _sql = "SELECT last_read_mode FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    return Single.fromCallable(new Callable<Integer>() {
      @Override
      public Integer call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final Integer _result;
          if(_cursor.moveToFirst()) {
            if (_cursor.isNull(0)) {
              _result = null;
            } else {
              _result = _cursor.getInt(0);
            }
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Reads the full history row for comicId. Since comic_id is the primary key, at most one row
   * matches, and only the first row is read.
   */
  @Override
  public Single<ComicHistoryInfo> getSingleComicHistory(int comicId) {
    final String _sql = "SELECT * FROM comic_history_info where comic_id=?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    return Single.fromCallable(new Callable<ComicHistoryInfo>() {
      @Override
      public ComicHistoryInfo call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are looked up by name, so the column order of SELECT * does not matter; a
          // missing column throws IllegalArgumentException.
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfLastReadChapterId = _cursor.getColumnIndexOrThrow("last_read_chapter_id");
          final int _cursorIndexOfNoTips = _cursor.getColumnIndexOrThrow("no_tips");
          final int _cursorIndexOfLastReadMode = _cursor.getColumnIndexOrThrow("last_read_mode");
          final int _cursorIndexOfScreenMode = _cursor.getColumnIndexOrThrow("screen_mode");
          final ComicHistoryInfo _result;
          if(_cursor.moveToFirst()) {
            _result = new ComicHistoryInfo();
            _result.comicId = _cursor.getInt(_cursorIndexOfComicId);
            _result.lastReadChapterId = _cursor.getInt(_cursorIndexOfLastReadChapterId);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoTips);
            // Any non-zero stored value reads as true.
            _result.noTips = _tmp != 0;
            _result.lastReadMode = _cursor.getInt(_cursorIndexOfLastReadMode);
            _result.screenMode = _cursor.getInt(_cursorIndexOfScreenMode);
          } else {
            _result = null;
          }
          if(_result == null) {
            throw new EmptyResultSetException("Query returned empty result set: " + _statement.getSql());
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }

  /**
   * Lists every chapter row of one comic, most recently read first. For example, last_read_time
   * values 50, 90 and 70 come back as 90, 70, 50. No rows gives an empty list, not an error.
   */
  @Override
  public Single<List<ChapterLookedInfo>> singleChapterLookedsInComic(int comicId) {
    final String _sql = "SELECT * FROM chapter_looked_info where comic_id=? order by last_read_time desc";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, comicId);
    return Single.fromCallable(new Callable<List<ChapterLookedInfo>>() {
      @Override
      public List<ChapterLookedInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfLastReadTime = _cursor.getColumnIndexOrThrow("last_read_time");
          final int _cursorIndexOfLastChapterReadPosition = _cursor.getColumnIndexOrThrow("last_chapter_read_position");
          final int _cursorIndexOfLastChapterReadOffset = _cursor.getColumnIndexOrThrow("last_chapter_read_offset");
          final int _cursorIndexOfNoTips = _cursor.getColumnIndexOrThrow("no_tips");
          // Capacity is set from the row count, so the list does not grow while it fills.
          final List<ChapterLookedInfo> _result = new ArrayList<ChapterLookedInfo>(_cursor.getCount());
          // The cursor starts before the first row, so moveToNext visits each row exactly once.
          while(_cursor.moveToNext()) {
            final ChapterLookedInfo _item;
            _item = new ChapterLookedInfo();
            _item.chapterId = _cursor.getInt(_cursorIndexOfChapterId);
            _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
            // Times, positions and offsets are read as long, matching the bindLong writes.
            _item.lastReadTime = _cursor.getLong(_cursorIndexOfLastReadTime);
            _item.lastChapterReadPosition = _cursor.getLong(_cursorIndexOfLastChapterReadPosition);
            _item.lastChapterReadOffset = _cursor.getLong(_cursorIndexOfLastChapterReadOffset);
            final int _tmp;
            _tmp = _cursor.getInt(_cursorIndexOfNoTips);
            _item.noTips = _tmp != 0;
            _result.add(_item);
          }
          return _result;
        } finally {
          _cursor.close();
        }
      }

      @Override
      public void finalize() {
        _statement.release();
      }
    });
  }
}
