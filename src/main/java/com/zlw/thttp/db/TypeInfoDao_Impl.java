/*
 * Implements TypeInfoDao over url_type_table with hand-bound SQL. Inserts use INSERT OR REPLACE,
 * so a row with an existing type_name is overwritten, and each call runs in one transaction, so a
 * batch succeeds or rolls back as a whole. Queries are wrapped in RxJava Singles that run their
 * SQL on subscription and map each cursor row to a TypeInfo.
 */
package com.zlw.thttp.db;

import android.database.Cursor;

import androidx.room.EmptyResultSetException;
import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import io.reactivex.Single;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.Callable;

public final class TypeInfoDao_Impl implements TypeInfoDao {
    public final RoomDatabase __db;
    /**
     * Compiles its INSERT statement for this DAO and binds each entity in turn.
     */
    public final EntityInsertionAdapter __insertionAdapterOfTypeInfo;

    public TypeInfoDao_Impl(RoomDatabase __db) {
        this.__db = __db;
        // bind fills the four placeholders in the column order of createQuery: current, error,
        // size, then type_name. A null typeName binds NULL, and the NOT NULL type_name column then
        // makes that insert fail.
        this.__insertionAdapterOfTypeInfo = new EntityInsertionAdapter<TypeInfo>(__db) {
            @Override
            public String createQuery() {
                return "INSERT OR REPLACE INTO `url_type_table`(`current`,`error`,`size`,`type_name`) VALUES (?,?,?,?)";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
                stmt.bindLong(1, value.current);
                stmt.bindLong(2, value.error);
                stmt.bindLong(3, value.size);
                if (value.typeName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.typeName);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<TypeInfo>(__db) {
            @Override
            public String createQuery() {
                return "DELETE FROM `url_type_table` WHERE `type_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
                if (value.typeName == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.typeName);
                }
            }
        };
        new EntityDeletionOrUpdateAdapter<TypeInfo>(__db) {
            @Override
            public String createQuery() {
                return "UPDATE OR ABORT `url_type_table` SET `current` = ?,`error` = ?,`size` = ?,`type_name` = ? WHERE `type_name` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, TypeInfo value) {
                stmt.bindLong(1, value.current);
                stmt.bindLong(2, value.error);
                stmt.bindLong(3, value.size);
                if (value.typeName == null) {
                    stmt.bindNull(4);
                } else {
                    stmt.bindString(4, value.typeName);
                }
                if (value.typeName == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.typeName);
                }
            }
        };
    }

    @Override
    public Single<List<TypeInfo>> getAllTypes() {
        final String _sql = "SELECT * FROM url_type_table";
        // Acquires a pooled statement with no arguments. It is released in the callable's
        // finalize, not after the query, so the same Single can be subscribed more than once.
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 0);
        return Single.fromCallable(new Callable<List<TypeInfo>>() {
            @Override
            public List<TypeInfo> call() throws Exception {
                // The query runs on whatever scheduler subscribes, and the finally block closes
                // the cursor even when a column lookup throws.
                final Cursor _cursor = __db.query(_statement);
                try {
                    // Column indexes are looked up once by name, so the column order of SELECT *
                    // doesn't matter; a missing column throws IllegalArgumentException.
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
                    final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
                    // Sized to the row count. An empty table yields an empty list, not an error.
                    final List<TypeInfo> _result = new ArrayList<TypeInfo>(_cursor.getCount());
                    while (_cursor.moveToNext()) {
                        final TypeInfo _item;
                        _item = new TypeInfo();
                        _item.current = _cursor.getInt(_cursorIndexOfCurrent);
                        _item.error = _cursor.getInt(_cursorIndexOfError);
                        _item.size = _cursor.getInt(_cursorIndexOfSize);
                        _item.typeName = _cursor.getString(_cursorIndexOfTypeName);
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

    /**
     * Returns one boxed row id per entity, in argument order. If any insert throws,
     * setTransactionSuccessful is skipped and endTransaction rolls back the whole batch.
     */
    @Override
    public Long[] insert(TypeInfo... bean) {
        __db.beginTransaction();
        try {
            Long[] _result = __insertionAdapterOfTypeInfo.insertAndReturnIdsArrayBox(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Same as insert but takes a List; for example, three TypeInfo objects give a three-element id
     * array.
     */
    @Override
    public Long[] insertList(List<TypeInfo> bean) {
        __db.beginTransaction();
        try {
            Long[] _result = __insertionAdapterOfTypeInfo.insertAndReturnIdsArrayBox(bean);
            __db.setTransactionSuccessful();
            return _result;
        } finally {
            __db.endTransaction();
        }
    }

    /**
     * Binds job to the single placeholder, or NULL when job is null. Because type_name = NULL is
     * never true in SQL, a null job always ends in EmptyResultSetException.
     */
    @Override
    public Single<TypeInfo> getByTypeName(String job) {
        final String _sql = "SELECT * FROM url_type_table where type_name=?";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        if (job == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, job);
        }
        return Single.fromCallable(new Callable<TypeInfo>() {
            @Override
            public TypeInfo call() throws Exception {
                final Cursor _cursor = __db.query(_statement);
                try {
                    final int _cursorIndexOfCurrent = _cursor.getColumnIndexOrThrow("current");
                    final int _cursorIndexOfError = _cursor.getColumnIndexOrThrow("error");
                    final int _cursorIndexOfSize = _cursor.getColumnIndexOrThrow("size");
                    final int _cursorIndexOfTypeName = _cursor.getColumnIndexOrThrow("type_name");
                    final TypeInfo _result;
                    // Only the first row is read; type_name is the primary key, so at most one row
                    // can match.
                    if (_cursor.moveToFirst()) {
                        _result = new TypeInfo();
                        _result.current = _cursor.getInt(_cursorIndexOfCurrent);
                        _result.error = _cursor.getInt(_cursorIndexOfError);
                        _result.size = _cursor.getInt(_cursorIndexOfSize);
                        _result.typeName = _cursor.getString(_cursorIndexOfTypeName);
                    } else {
                        _result = null;
                    }
                    // With no matching row, the Single fails with EmptyResultSetException instead
                    // of emitting null, which an RxJava2 Single cannot carry.
                    if (_result == null) {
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
}
