/*
 * Implements the stat_info data access by binding StatInfo fields to SQLite statements and mapping
 * cursor rows back. The constructor builds the insertion adapter, the id-keyed deletion adapter
 * and a shared bulk-delete statement once. Each write method reuses them inside its own
 * transaction, so a batch commits or rolls back as a whole. Reads are deferred: getAll returns a
 * Single whose callable runs the query and builds StatInfo objects only when it is subscribed.
 */
package com.zlw.anime.stat;

import android.database.Cursor;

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
public final class StatDao_Impl implements StatDao {
  /**
   * Every adapter and statement is bound to this database, and the write methods open and close
   * their transactions on it.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfStatInfo;

  public final EntityDeletionOrUpdateAdapter __deletionAdapterOfStatInfo;

  public final SharedSQLiteStatement __preparedStmtOfDeleteAll;

  public StatDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfStatInfo = new EntityInsertionAdapter<StatInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif turns an id of 0 into NULL, so SQLite's AUTOINCREMENT assigns a fresh id, while
        // any other id replaces the row with that id. Example: an entity with id 0 becomes a new
        // row, and one with id 7 overwrites row 7 if that row exists.
        return "INSERT OR REPLACE INTO `stat_info`(`id`,`time`,`comic_id`,`chapter_id`,`event`) VALUES (nullif(?, 0),?,?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatInfo value) {
        // Placeholder positions must follow the column list in createQuery: id, time, comic_id,
        // chapter_id, event.
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        // Null strings need bindNull, since bindString is not given null here; both text columns
        // allow NULL.
        if (value.comicId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.comicId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chapterId);
        }
        stmt.bindLong(5, value.event);
      }
    };
    this.__deletionAdapterOfStatInfo = new EntityDeletionOrUpdateAdapter<StatInfo>(__db) {
      @Override
      public String createQuery() {
        // Rows are matched only by primary key, so the other fields of the passed StatInfo play no
        // part.
        return "DELETE FROM `stat_info` WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatInfo value) {
        stmt.bindLong(1, value.id);
      }
    };
    // The update adapter is built but never kept.
    new EntityDeletionOrUpdateAdapter<StatInfo>(__db) {
      @Override
      public String createQuery() {
        return "UPDATE OR ABORT `stat_info` SET `id` = ?,`time` = ?,`comic_id` = ?,`chapter_id` = ?,`event` = ? WHERE `id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, StatInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.time);
        if (value.comicId == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.comicId);
        }
        if (value.chapterId == null) {
          stmt.bindNull(4);
        } else {
          stmt.bindString(4, value.chapterId);
        }
        stmt.bindLong(5, value.event);
        stmt.bindLong(6, value.id);
      }
    };
    // Shared so the bulk-delete statement is compiled once and reused across deleteAll calls.
    this.__preparedStmtOfDeleteAll = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "delete from stat_info";
        return _query;
      }
    };
  }

  @Override
  public Long[] insert(StatInfo... statInfos) {
    // One transaction wraps the whole varargs batch. If any row fails, setTransactionSuccessful is
    // skipped and endTransaction rolls every row back.
    __db.beginTransaction();
    try {
      // Row ids come back in argument order, so an entity inserted with id 0 learns its assigned
      // id from the matching array slot.
      Long[] _result = __insertionAdapterOfStatInfo.insertAndReturnIdsArrayBox(statInfos);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int delete(final List<StatInfo> statInfos) {
    int _total = 0;
    __db.beginTransaction();
    try {
      // handleMultiple runs the DELETE once per entity and sums the affected rows. An entity whose
      // id is absent adds 0, and an empty list returns 0.
      _total +=__deletionAdapterOfStatInfo.handleMultiple(statInfos);
      __db.setTransactionSuccessful();
      return _total;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int deleteAll() {
    // Every acquire must be paired with a release. The release sits after endTransaction in the
    // finally block, so the statement goes back even when the delete throws.
    final SupportSQLiteStatement _stmt = __preparedStmtOfDeleteAll.acquire();
    __db.beginTransaction();
    try {
      // Number of rows removed; 0 for an empty table.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDeleteAll.release(_stmt);
    }
  }

  @Override
  public Single<List<StatInfo>> getAll() {
    final String _sql = "select * from stat_info";
    // Zero bind arguments, because the query has no placeholders.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<StatInfo>>() {
      @Override
      public void finalize() {
        _statement.release();
      }

      @Override
      public List<StatInfo> call() throws Exception {
        // Runs on whichever thread subscribes; nothing touches the database before that.
        final Cursor _cursor = __db.query(_statement);
        try {
          // Column positions are looked up once by name, so the mapping does not depend on the
          // table's column order. A missing column throws.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfTime = _cursor.getColumnIndexOrThrow("time");
          final int _cursorIndexOfComicId = _cursor.getColumnIndexOrThrow("comic_id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfEvent = _cursor.getColumnIndexOrThrow("event");
          // Presized to the row count; an empty table yields an empty list, never null.
          final List<StatInfo> _result = new ArrayList<StatInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final StatInfo _item;
            _item = new StatInfo();
            final long _tmpId;
            _tmpId = _cursor.getLong(_cursorIndexOfId);
            _item.id = _tmpId;
            final long _tmpTime;
            _tmpTime = _cursor.getLong(_cursorIndexOfTime);
            _item.time = _tmpTime;
            final String _tmpComicId;
            // getString yields null for a NULL column, so comicId and chapterId stay nullable just
            // as they were on insert.
            _tmpComicId = _cursor.getString(_cursorIndexOfComicId);
            _item.comicId = _tmpComicId;
            final String _tmpChapterId;
            _tmpChapterId = _cursor.getString(_cursorIndexOfChapterId);
            _item.chapterId = _tmpChapterId;
            final int _tmpEvent;
            _tmpEvent = _cursor.getInt(_cursorIndexOfEvent);
            _item.event = _tmpEvent;
            _result.add(_item);
          }
          return _result;
        } finally {
          // Closed in finally so that a mapping error does not leave the cursor open.
          _cursor.close();
        }
      }
    });
  }
}
