/*
 * Provides the Room database behind DlDatabase. createOpenHelper wires a delegate that does three
 * things: it creates the two download tables for a new file, checks existing tables against the
 * expected schema, and on open records the connection and starts change tracking before the
 * registered callbacks run. The tracker watches far_dl_info and dl_info, the tables DlDao writes.
 * clearAllTables empties both tables, and dlDao lazily builds the single DlDao_Impl that every
 * caller shares.
 */
package com.zlw.dl.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class DlDatabase_Impl extends DlDatabase {
  /**
   * volatile so that the unlocked null check in dlDao sees a fully built DAO made on another
   * thread.
   */
  public volatile DlDao _dlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) matches version 1 in DlDatabase's annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("CREATE TABLE IF NOT EXISTS `far_dl_info` (`id` INTEGER NOT NULL, `name` TEXT, `cover` TEXT, PRIMARY KEY(`id`))");
        // AUTOINCREMENT makes each new dl_info id larger than any id used before, even after
        // deletes.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `dl_info` (`id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL, `far_id` INTEGER NOT NULL, `chapter_id` INTEGER NOT NULL, `status` INTEGER NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // The hash stored in row 42 is the same string passed as the first hash argument to
        // RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"9a907f6450dd623968e736b34e6f89e2\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `far_dl_info`");
        _db.execSQL("DROP TABLE IF EXISTS `dl_info`");
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection and the invalidation tracker are set first, so both are ready when the
        // user callbacks run.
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
        final HashMap<String, TableInfo.Column> _columnsFarDlInfo = new HashMap<String, TableInfo.Column>(3);
        // Column arguments are name, type, not-null flag and primary-key position: id is NOT NULL
        // and the first key column, while name and cover are nullable and not keys.
        _columnsFarDlInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsFarDlInfo.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsFarDlInfo.put("cover", new TableInfo.Column("cover", "TEXT", false, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysFarDlInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesFarDlInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoFarDlInfo = new TableInfo("far_dl_info", _columnsFarDlInfo, _foreignKeysFarDlInfo, _indicesFarDlInfo);
        final TableInfo _existingFarDlInfo = TableInfo.read(_db, "far_dl_info");
        // A difference in columns, types, nullability, keys, foreign keys or indices fails the
        // open, and the message shows both schemas.
        if (! _infoFarDlInfo.equals(_existingFarDlInfo)) {
          throw new IllegalStateException("Migration didn't properly handle far_dl_info(com.zlw.dl.db.FarDlInfo).\n"
                  + " Expected:\n" + _infoFarDlInfo + "\n"
                  + " Found:\n" + _existingFarDlInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsDlInfo = new HashMap<String, TableInfo.Column>(4);
        _columnsDlInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 1));
        _columnsDlInfo.put("far_id", new TableInfo.Column("far_id", "INTEGER", true, 0));
        _columnsDlInfo.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 0));
        _columnsDlInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysDlInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesDlInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoDlInfo = new TableInfo("dl_info", _columnsDlInfo, _foreignKeysDlInfo, _indicesDlInfo);
        final TableInfo _existingDlInfo = TableInfo.read(_db, "dl_info");
        if (! _infoDlInfo.equals(_existingDlInfo)) {
          throw new IllegalStateException("Migration didn't properly handle dl_info(com.zlw.dl.db.DlInfo).\n"
                  + " Expected:\n" + _infoDlInfo + "\n"
                  + " Found:\n" + _existingDlInfo);
        }
      }
    }, "9a907f6450dd623968e736b34e6f89e2", "22f718e9f256e5f4d7a8c01e877d88f9");
    // The helper opens the file named in the configuration, dl_db when built through
    // DlDatabase.getInstance.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Writes to these tables are what the tracker reports to observers.
    return new InvalidationTracker(this, "far_dl_info","dl_info");
  }

  @Override
  public void clearAllTables() {
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so either both tables are emptied or neither is.
      _db.execSQL("DELETE FROM `far_dl_info`");
      _db.execSQL("DELETE FROM `dl_info`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the commit, a full WAL checkpoint copies logged pages into the main file; VACUUM
      // then shrinks it, but only outside a transaction, since SQLite rejects VACUUM inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public DlDao dlDao() {
    // Double-checked: the first call builds the DAO under the lock, and later calls return it
    // without locking.
    if (_dlDao != null) {
      return _dlDao;
    } else {
      synchronized(this) {
        if(_dlDao == null) {
          _dlDao = new DlDao_Impl(this);
        }
        return _dlDao;
      }
    }
  }
}
