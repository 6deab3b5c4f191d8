/*
 * Carries out UrlDao's query on the calling thread: it binds the type, reads the first column of
 * each row into a list in position order, and releases cursor and statement in every case.
 */
package com.zlw.thttp.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;

import java.util.ArrayList;
import java.util.List;

public final class UrlDao_Impl implements UrlDao {
    public final RoomDatabase __db;

    public UrlDao_Impl(RoomDatabase __db) {
        this.__db = __db;
    }

    @Override
    public List<String> syncGetUrls(String type) {
        final String _sql = "SELECT name FROM url_table WHERE type = ? ORDER BY position";
        final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire(_sql, 1);
        int _argIndex = 1;
        // A null type binds SQL NULL, which equals no value, so the list comes back empty.
        if (type == null) {
            _statement.bindNull(_argIndex);
        } else {
            _statement.bindString(_argIndex, type);
        }
        final Cursor _cursor = __db.query(_statement);
        try {
            final List<String> _result = new ArrayList<String>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final String _item;
                _item = _cursor.getString(0);
                _result.add(_item);
            }
            return _result;
        } finally {
            // Closes the cursor and releases the statement even when reading throws.
            _cursor.close();
            _statement.release();
        }
    }
}
