/*
 * Implements TDatabase on Room. It creates the two tables, checks their schema when the database
 * opens, and hands out lazily built DAOs. createOpenHelper wires a RoomOpenHelper delegate whose
 * callbacks create, drop and validate the tables and record the identity hash Room compares on
 * open. The invalidation tracker watches both tables, and clearAllTables empties them in one
 * transaction before checkpointing and vacuuming.
 */
package com.zlw.thttp.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

public final class TDatabase_Impl extends TDatabase {
  /**
   * Cached DAO instances, null until first requested and then reused for the life of the database.
   */
  public volatile TypeInfoDao _typeInfoDao;

  public volatile UrlDao _urlDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // url_type_table is keyed by type_name, one row per type. url_table is keyed by the pair
        // (type, position), so each type holds at most one URL at each position, and its name may
        // be null.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `url_type_table` (`current` INTEGER NOT NULL, `error` INTEGER NOT NULL, `size` INTEGER NOT NULL, `type_name` TEXT NOT NULL, PRIMARY KEY(`type_name`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `url_table` (`name` TEXT, `type` TEXT NOT NULL, `position` INTEGER NOT NULL, PRIMARY KEY(`type`, `position`))");
        // room_master_table keeps a single row with the identity hash, which Room checks on open
        // to detect a stored schema that differs from the one this class expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"2f3453bdc9a06aefb802d54cb7a5b186\")");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `url_type_table`");
        _db.execSQL("DROP TABLE IF EXISTS `url_table`");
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
        // mDatabase is set before the invalidation tracker and the user callbacks run, so both see
        // the open database.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Compares each table's columns, types, not-null flags and primary-key positions with the
      // live schema and throws IllegalStateException on any difference. For example, in url_table,
      // type must be key position 1 and position must be key position 2.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsUrlTypeTable = new HashMap<String, TableInfo.Column>(4);
        _columnsUrlTypeTable.put("current", new TableInfo.Column("current", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("error", new TableInfo.Column("error", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("size", new TableInfo.Column("size", "INTEGER", true, 0));
        _columnsUrlTypeTable.put("type_name", new TableInfo.Column("type_name", "TEXT", true, 1));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrlTypeTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrlTypeTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlTypeTable = new TableInfo("url_type_table", _columnsUrlTypeTable, _foreignKeysUrlTypeTable, _indicesUrlTypeTable);
        final TableInfo _existingUrlTypeTable = TableInfo.read(_db, "url_type_table");
        if (! _infoUrlTypeTable.equals(_existingUrlTypeTable)) {
          throw new IllegalStateException("Migration didn't properly handle url_type_table(com.zlw.thttp.db.TypeInfo).\n"
                  + " Expected:\n" + _infoUrlTypeTable + "\n"
                  + " Found:\n" + _existingUrlTypeTable);
        }
        final HashMap<String, TableInfo.Column> _columnsUrlTable = new HashMap<String, TableInfo.Column>(3);
        _columnsUrlTable.put("name", new TableInfo.Column("name", "TEXT", false, 0));
        _columnsUrlTable.put("type", new TableInfo.Column("type", "TEXT", true, 1));
        _columnsUrlTable.put("position", new TableInfo.Column("position", "INTEGER", true, 2));
        final HashSet<TableInfo.ForeignKey> _foreignKeysUrlTable = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesUrlTable = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoUrlTable = new TableInfo("url_table", _columnsUrlTable, _foreignKeysUrlTable, _indicesUrlTable);
        final TableInfo _existingUrlTable = TableInfo.read(_db, "url_table");
        if (! _infoUrlTable.equals(_existingUrlTable)) {
          throw new IllegalStateException("Migration didn't properly handle url_table(com.zlw.thttp.db.MoreUrl).\n"
                  + " Expected:\n" + _infoUrlTable + "\n"
                  + " Found:\n" + _existingUrlTable);
        }
      }
    }, "2f3453bdc9a06aefb802d54cb7a5b186", "3bb6c47cba8df4badc7b5d0371644079");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
            .name(configuration.name)
            .callback(_openCallback)
            .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // Names the two tables whose writes notify Room observers.
    return new InvalidationTracker(this, "url_type_table","url_table");
  }

  @Override
  public void clearAllTables() {
    // Must run off the main thread. The WAL checkpoint and VACUUM run after the transaction ends,
    // and VACUUM runs only when no outer transaction is still open, because SQLite rejects VACUUM
    // inside a transaction.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `url_type_table`");
      _db.execSQL("DELETE FROM `url_table`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  /**
   * Double-checked lazy creation: the volatile field lets the unlocked read see a fully built DAO,
   * and the second null check under the lock stops two threads from building two instances.
   */
  @Override
  public TypeInfoDao typeInfoDao() {
    if (_typeInfoDao != null) {
      return _typeInfoDao;
    } else {
      synchronized(this) {
        if(_typeInfoDao == null) {
          _typeInfoDao = new TypeInfoDao_Impl(this);
        }
        return _typeInfoDao;
      }
    }
  }

  /**
   * Same lazy creation as typeInfoDao, guarded by the same lock on this database.
   */
  @Override
  public UrlDao urlDao() {
    if (_urlDao != null) {
      return _urlDao;
    } else {
      synchronized(this) {
        if(_urlDao == null) {
          _urlDao = new UrlDao_Impl(this);
        }
        return _urlDao;
      }
    }
  }
}
