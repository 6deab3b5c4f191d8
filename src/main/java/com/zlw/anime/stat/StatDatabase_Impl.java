/*
 * Supplies the concrete schema handling and the DAO for StatDatabase. createOpenHelper wires a
 * RoomOpenHelper delegate that creates, drops, opens and validates the stat_info table, then
 * passes that callback to the configured SQLite helper factory. The invalidation tracker watches
 * stat_info and clearAllTables empties it. statDao lazily creates one StatDao_Impl that every
 * caller shares.
 */
package com.zlw.anime.stat;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class StatDatabase_Impl extends StatDatabase {
  /**
   * volatile so that the unlocked read in statDao sees a fully constructed DAO.
   */
  public volatile StatDao _statDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // These column definitions must agree with the expected TableInfo in validateMigration, or
        // opening after a migration fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `stat_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `time` INTEGER NOT NULL, `comic_id` TEXT, `chapter_id` TEXT, `event` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"aa2fdbce55baeb453208aac352182ca1\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `stat_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        // Forwards creation to any callbacks registered on the builder; mCallbacks is null when
        // none were added.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stored before invalidation tracking starts, because the tracker needs the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsStatInfo = new HashMap<String, TableInfo.Column>(5);
        // The Column arguments are name, type, not-null flag and primary-key position; id is the
        // only key column, at position 1.
        _columnsStatInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsStatInfo.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        _columnsStatInfo.put("comic_id", new TableInfo.Column("comic_id", "TEXT", false, 0));
        _columnsStatInfo.put("chapter_id", new TableInfo.Column("chapter_id", "TEXT", false, 0));
        _columnsStatInfo.put("event", new TableInfo.Column("event", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysStatInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesStatInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoStatInfo = new TableInfo("stat_info", _columnsStatInfo, _foreignKeysStatInfo, _indicesStatInfo);
        final TableInfo _existingStatInfo = TableInfo.read(_db, "stat_info");
        // Any difference in columns, foreign keys or indices between the expected and the actual
        // table stops the open, with both schemas in the message.
        if (! _infoStatInfo.equals(_existingStatInfo)) {
          throw new IllegalStateException("Migration didn't properly handle stat_info(com.zlw.anime.stat.StatInfo).\n"
                  + " Expected:\n" + _infoStatInfo + "\n"
                  + " Found:\n" + _existingStatInfo);
        }
      }
    }, "aa2fdbce55baeb453208aac352182ca1", "5494d2fd230b42fc218c3144dbf1f4c9");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Lists stat_info so that writes to it reach observers of that table.
    return new InvalidationTracker(this, "stat_info");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The delete runs in a transaction, while the checkpoint and VACUUM sit in finally so they
      // run even if the delete throws.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `stat_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // A full WAL checkpoint writes pending log pages into the main database file before it is
      // compacted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite rejects VACUUM inside a transaction, so it is skipped while an outer transaction is
      // still open.
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public StatDao statDao() {
    // Fast path with no lock once the DAO exists. The check is repeated under the lock so that two
    // racing callers do not both construct one.
    if (_statDao != null) {
      return _statDao;
    } else {
      synchronized(this) {
        if(_statDao == null) {
          _statDao = new StatDao_Impl(this);
        }
        return _statDao;
      }
    }
  }
}
