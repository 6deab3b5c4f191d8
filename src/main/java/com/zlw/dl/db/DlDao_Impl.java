/*
 * Runs the DlDao queries against a RoomDatabase. The constructor builds two insert adapters and
 * two shared statements once. The write methods bind their arguments and execute inside a
 * transaction that commits only when no exception escapes. The read methods map cursor rows onto
 * FarDlInfo and DlInfo by column name. getStatus and the writes run on the calling thread, while
 * the two list methods wait to query until the returned Single is subscribed; statements and
 * cursors are released in finally blocks so the next call can reuse them.
 */
package com.zlw.dl.db;

import android.database.Cursor;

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
public final class DlDao_Impl implements DlDao {
  /**
   * Every statement, cursor and transaction in this class goes through this database.
   */
  public final RoomDatabase __db;

  public final EntityInsertionAdapter __insertionAdapterOfFarDlInfo;

  public final EntityInsertionAdapter __insertionAdapterOfDlInfo;

  /**
   * Shared statements are compiled once and handed out by acquire; each user releases them
   * afterwards so later calls reuse the compiled statement instead of compiling a fresh one.
   */
  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public final SharedSQLiteStatement __preparedStmtOfUpdateStatus;

  public DlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfFarDlInfo = new EntityInsertionAdapter<FarDlInfo>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE: inserting a comic whose id already exists overwrites that row's name and
        // cover instead of failing.
        return "INSERT OR REPLACE INTO `far_dl_info`(`id`,`name`,`cover`) VALUES (?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, FarDlInfo value) {
        stmt.bindLong(1, value.id);
        // name and cover may be null, so they are bound as SQL NULL rather than passed to
        // bindString.
        if (value.name == null) {
          stmt.bindNull(2);
        } else {
          stmt.bindString(2, value.name);
        }
        if (value.cover == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.cover);
        }
      }
    };
    this.__insertionAdapterOfDlInfo = new EntityInsertionAdapter<DlInfo>(__db) {
      @Override
      public String createQuery() {
        // nullif(?, 0) turns an id of 0 into NULL, so a new DlInfo with the default id 0 gets the
        // next autoincrement id; a nonzero id is stored as given, and OR ABORT fails the insert if
        // that id already exists.
        return "INSERT OR ABORT INTO `dl_info`(`id`,`far_id`,`chapter_id`,`status`) VALUES (nullif(?, 0),?,?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, DlInfo value) {
        stmt.bindLong(1, value.id);
        stmt.bindLong(2, value.farId);
        stmt.bindLong(3, value.chapterId);
        stmt.bindLong(4, value.status);
      }
    };
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dl_info WHERE id = ?";
        return _query;
      }
    };
    this.__preparedStmtOfUpdateStatus = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "UPDATE dl_info SET status = ? WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public void insertFarDlInfo(FarDlInfo info) {
    // Without setTransactionSuccessful, endTransaction rolls the insert back, so an exception from
    // insert leaves the table unchanged.
    __db.beginTransaction();
    try {
      __insertionAdapterOfFarDlInfo.insert(info);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public long insertDlInfo(DlInfo info) {
    __db.beginTransaction();
    try {
      // insertAndReturnId gives the new row id, e.g. 7 when ids 1 to 6 were used before, which can
      // later be passed to updateStatus or delete.
      long _result = __insertionAdapterOfDlInfo.insertAndReturnId(info);
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public int updateStatus(int id, int status) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfUpdateStatus.acquire();
    // Indexes follow the SQL text: status is the first placeholder and id the second, so
    // updateStatus(5, 2) runs SET status = 2 WHERE id = 5.
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, status);
    _argIndex = 2;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows changed: 1 for an existing id, 0 when no row has that id.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      // Released after the transaction ends, even when execution threw, so the shared statement is
      // free for the next call.
      __preparedStmtOfUpdateStatus.release(_stmt);
    }
  }

  @Override
  public int delete(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
      // Returns the number of rows removed, 0 for an unknown id; the comic's far_dl_info row
      // stays, but getFarDlInfoList stops listing it once its last chapter row is gone.
      final int _result = _stmt.executeUpdateDelete();
      __db.setTransactionSuccessful();
      return _result;
    } finally {
      __db.endTransaction();
      __preparedStmtOfDelete.release(_stmt);
    }
  }

  @Override
  public Integer getStatus(int chapterId) {
    final String _sql = "SELECT status FROM dl_info WHERE chapter_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    _statement.bindLong(_argIndex, chapterId);
    final Cursor _cursor = __db.query(_statement);
    try {
      final Integer _result;
      // Only the first row is read: no row gives null, and if several rows share the chapter id,
      // the first one the cursor returns wins.
      if(_cursor.moveToFirst()) {
        if (_cursor.isNull(0)) {
          _result = null;
        } else {
          _result = _cursor.getInt(0);
        }
      } else {
        _result = null;
      }
      return _result;
    } finally {
      _cursor.close();
      _statement.release();
    }
  }

  @Override
  public Single<List<FarDlInfo>> getFarDlInfoList() {
    final String _sql = "SELECT * FROM far_dl_info WHERE id IN (SELECT far_id FROM dl_info)";
    // Acquired now but run only on subscription; each subscription queries again, so the statement
    // is released in finalize rather than after the first call.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FarDlInfo>>() {
      @Override
      public List<FarDlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          // Columns are looked up by name because SELECT * fixes no order; a missing column throws
          // here.
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
          // getCount sizes the list; an empty result returns an empty list, not null.
          final List<FarDlInfo> _result = new ArrayList<FarDlInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarDlInfo _item;
            _item = new FarDlInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpName;
            // getString yields null for a NULL name or cover.
            _tmpName = _cursor.getString(_cursorIndexOfName);
            _item.name = _tmpName;
            final String _tmpCover;
            _tmpCover = _cursor.getString(_cursorIndexOfCover);
            _item.cover = _tmpCover;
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

  @Override
  public Single<List<DlInfo>> getDlInfoList(int farId) {
    final String _sql = "SELECT * FROM dl_info WHERE far_id = ?";
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
    int _argIndex = 1;
    // The comic id is bound when the Single is created, so every subscription queries that same
    // id.
    _statement.bindLong(_argIndex, farId);
    return Single.fromCallable(new Callable<List<DlInfo>>() {
      @Override
      public List<DlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfFarId = _cursor.getColumnIndexOrThrow("far_id");
          final int _cursorIndexOfChapterId = _cursor.getColumnIndexOrThrow("chapter_id");
          final int _cursorIndexOfStatus = _cursor.getColumnIndexOrThrow("status");
          final List<DlInfo> _result = new ArrayList<DlInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final DlInfo _item;
            _item = new DlInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final int _tmpFarId;
            _tmpFarId = _cursor.getInt(_cursorIndexOfFarId);
            _item.farId = _tmpFarId;
            final int _tmpChapterId;
            _tmpChapterId = _cursor.getInt(_cursorIndexOfChapterId);
            _item.chapterId = _tmpChapterId;
            final int _tmpStatus;
            _tmpStatus = _cursor.getInt(_cursorIndexOfStatus);
            _item.status = _tmpStatus;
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
