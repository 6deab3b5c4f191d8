package com.zlw.dl.db;

import android.database.Cursor;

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
  public final RoomDatabase __db;

  public final SharedSQLiteStatement __preparedStmtOfDelete;

  public DlDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__preparedStmtOfDelete = new SharedSQLiteStatement(__db) {
      @Override
      public String createQuery() {
        final String _query = "DELETE FROM dl_info WHERE id = ?";
        return _query;
      }
    };
  }

  @Override
  public int delete(int id) {
    final SupportSQLiteStatement _stmt = __preparedStmtOfDelete.acquire();
    int _argIndex = 1;
    _stmt.bindLong(_argIndex, id);
    __db.beginTransaction();
    try {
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
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
    return Single.fromCallable(new Callable<List<FarDlInfo>>() {
      @Override
      public List<FarDlInfo> call() throws Exception {
        final Cursor _cursor = __db.query(_statement);
        try {
          final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
          final int _cursorIndexOfName = _cursor.getColumnIndexOrThrow("name");
          final int _cursorIndexOfCover = _cursor.getColumnIndexOrThrow("cover");
          final List<FarDlInfo> _result = new ArrayList<FarDlInfo>(_cursor.getCount());
          while(_cursor.moveToNext()) {
            final FarDlInfo _item;
            _item = new FarDlInfo();
            final int _tmpId;
            _tmpId = _cursor.getInt(_cursorIndexOfId);
            _item.id = _tmpId;
            final String _tmpName;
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
