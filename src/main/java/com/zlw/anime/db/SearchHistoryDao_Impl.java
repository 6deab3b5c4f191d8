/*
 * Implements SearchHistoryDao against a RoomDatabase. The constructor builds one adapter per kind
 * of write, each pairing an SQL statement with a bind method that copies SearchHistory fields into
 * numbered placeholders. The write methods run these adapters inside a transaction that commits
 * only after setTransactionSuccessful, so a failure partway through a varargs batch rolls the
 * whole batch back. The two reads bind their arguments at once but run the query only when the
 * returned Single is subscribed. They release the statement when the callable is finalized.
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
public final class SearchHistoryDao_Impl implements SearchHistoryDao {
  /**
   * All adapters, the shared statement and both reads run against this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfSearchHistory;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfSearchHistory;

  public final EntityDeletionOrUpdateAdapter __updateAdapterOfSearchHistory;

  public final SharedSQLiteStatement __preparedStmtOfDeleteSearchTable;

  public SearchHistoryDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // keyword is the primary key, so INSERT OR IGNORE leaves an existing row with that keyword
    // untouched, including its time. To refresh the time, use updateHistoryInfos.
    this.__insertionAdapterOfSearchHistory = new EntityInsertionAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "INSERT OR IGNORE INTO `search_history`(`keyword`,`comic_id`,`time`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        // bindString rejects null, so a null keyword is bound as SQL NULL instead.
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.time);
      }
    };
    // Rows are matched on keyword alone; comicId and time play no part in a delete.
    this.__deletionAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `search_history` WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
      }
    };
    // Position 1 sets the keyword and position 4 finds the row by that same keyword, so an update
    // cannot rename a keyword. An entity with no stored row changes nothing.
    this.__updateAdapterOfSearchHistory = new EntityDeletionOrUpdateAdapter<SearchHistory>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `search_history` SET `keyword` = ?,`comic_id` = ?,`time` = ? WHERE `keyword` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, SearchHistory value) {
        if (value.keyword == null) {
          stmt.bindNull(1);
        } else {
          stmt.bindString(1, value.keyword);
        }
        stmt.bindLong(2, value.comicId);
        stmt.bindLong(3, value.time);
        if (value.keyword == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.keyword);
        }
      }
    };
    // Kept as a shared statement so deleteSearchTable can reuse it through acquire and release.
    this.__preparedStmtOfDeleteSearchTable = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM search_history";
        return _query;
      }
    };
  }

  /**
   * Returns one row id per input, in input order. Any exception rolls back every insert of the
   * call.
   */
  @Override
  public Long[] insertFirstHistoryInfos(SearchHistory... infos) {
    __db.beginTransaction();
    try {
      Long[] _result = __insertionAdapterOfSearchHistory.insertAndReturnIdsArrayBox(infos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * _total counts rows removed across all inputs; a keyword that is not stored adds zero.
   */
  @Override
  public int deleteHistoryInfos(SearchHistory... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__deletionAdapterOfSearchHistory.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateHistoryInfos(SearchHistory... infos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      _total +=__updateAdapterOfSearchHistory.handleMultiple(infos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  /**
   * The release in finally hands the statement back even when the delete throws. The return value
   * is the number of rows removed, and 0 for an empty table.
   */
  @Override
  public int deleteSearchTable() {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteSearchTable.acquire();
    __db.beginTransaction();
    try {
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteSearchTable.release(_stmt);
    }
  }

  @Override
  public Single<SearchHistory> getSearchHistory(String keyword) {
    final String _sql = "SELECT * FROM search_history WHERE keyword = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // In SQL, keyword = NULL never matches, so a null keyword always ends in
    // EmptyResultSetException.
    if (keyword == null) {
      _statement.bindNull(_argIndex);
    } else {
      _statement.bindString(_argIndex, keyword);
    }
    // The query runs on each subscription, not at this call; the bound statement is kept until
    // finalize releases it.
    return Single.fromCallable(new Callable<SearchHistory>() {
      @Override
      public SearchHistory call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Indices are found by name, so the column order of SELECT * does not matter; a missing
          // column throws IllegalArgumentException.
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final SearchHistory _result;
          if(_cursor.moveToFirst()) {
            _result = new SearchHistory();
            _result.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _result.comicId = _cursor.getInt(_cursorIndexOfComicId);
            _result.time = _cursor.getLong(_cursorIndexOfTime);
          } else {
            _result = null;
          }
          // A Single cannot emit null, so a missing keyword becomes this error instead.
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

  @Override
  public Single<List<SearchHistory>> getAllSearchHistory() {
    final String _sql = "SELECT * FROM search_history ORDER BY time DESC";
    // The query has zero placeholders, so nothing is bound.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<SearchHistory>>() {
      @Override
      public List<SearchHistory> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfKeyword = _cursor.getColumnIndexOrThrow("keyword");
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          // The list is presized to the row count; an empty table yields an empty list, not an
          // error.
          final List<SearchHistory> _result = new ArrayList<SearchHistory>(_cursor.getCount());
          // Rows arrive in descending time; for example, times 100, 300 and 200 come back as 300,
          // 200, 100.
          while(_cursor.moveToNext()) {
            final SearchHistory _item;
            _item = new SearchHistory();
            _item.keyword = _cursor.getString(_cursorIndexOfKeyword);
            _item.comicId = _cursor.getInt(_cursorIndexOfComicId);
            _item.time = _cursor.getLong(_cursorIndexOfTime);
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
