/*
 * Room's concrete CDatabase creates, checks and empties the three tables and hands out lazily
 * built DAOs. createOpenHelper wires a RoomOpenHelper delegate. That delegate creates the schema
 * on first open, drops it for destructive migration, and validates each table's columns after a
 * migration. On every open it records the connection and starts invalidation tracking before
 * running builder callbacks. The same three table names recur in creation, dropping, validation,
 * invalidation tracking and clearAllTables, so a table change must be made in every one of those
 * places.
 */
package com.zlw.anime.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomDatabase;
import androidx.room.RoomOpenHelper;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;

@SuppressWarnings("unchecked")
public final class CDatabase_Impl extends CDatabase {
  /**
   * Cached DAO, volatile so that the unlocked null check in getDao sees a fully constructed
   * instance published by another thread.
   */
  public volatile ComicDao _comicDao;

  public volatile SearchHistoryDao _searchHistoryDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // The 1 passed to the delegate is the schema version and must equal the version in CDatabase's
    // @Database annotation.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Each table has a single-column primary key (chapter_id, comic_id, keyword), so the DAOs'
        // REPLACE and IGNORE conflict strategies act on that key alone.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `chapter_looked_info` (`chapter_id` INTEGER NOT NULL, `comic_id` INTEGER NOT NULL, `last_read_time` INTEGER NOT NULL, `last_chapter_read_position` INTEGER NOT NULL, `last_chapter_read_offset` INTEGER NOT NULL, `no_tips` INTEGER NOT NULL, PRIMARY KEY(`chapter_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `comic_history_info` (`comic_id` INTEGER NOT NULL, `last_read_chapter_id` INTEGER NOT NULL, `no_tips` INTEGER NOT NULL, `last_read_mode` INTEGER NOT NULL, `screen_mode` INTEGER NOT NULL, PRIMARY KEY(`comic_id`))");
        _db.execSQL("CREATE TABLE IF NOT EXISTS `search_history` (`keyword` TEXT NOT NULL, `comic_id` INTEGER NOT NULL, `time` INTEGER NOT NULL, PRIMARY KEY(`keyword`))");
        // room_master_table stores the schema identity hash, and RoomOpenHelper compares it on
        // open with the first hash string passed after this delegate; the two strings must stay
        // identical or opening an existing file fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, \"0f4fe52303d4b32804fb7e87d019a689\")");
      }

      // Only the entity tables are dropped; room_master_table stays, and its row is rewritten by
      // the INSERT OR REPLACE in createAllTables.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `chapter_looked_info`");
        _db.execSQL("DROP TABLE IF EXISTS `comic_history_info`");
        _db.execSQL("DROP TABLE IF EXISTS `search_history`");
      }

      // Runs after createAllTables on a brand-new file; callbacks registered on the builder run in
      // the order they were added.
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
        // The connection is stored and invalidation tracking set up before builder callbacks run,
        // so a callback that queries through this database already has a working connection and
        // change tracking.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Runs after migrations. For each table it builds the expected shape, reads the actual shape
      // with TableInfo.read and throws on the first mismatch, which stops the open.
      @Override
      public void validateMigration(SupportSQLiteDatabase _db) {
        final HashMap<String, TableInfo.Column> _columnsChapterLookedInfo = new HashMap<String, TableInfo.Column>(6);
        // The boolean marks NOT NULL; the last argument is the column's position in the primary
        // key, 1 for the sole key column and 0 for any non-key column.
        _columnsChapterLookedInfo.put("chapter_id", new TableInfo.Column("chapter_id", "INTEGER", true, 1));
        _columnsChapterLookedInfo.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 0));
        _columnsChapterLookedInfo.put("last_read_time", new TableInfo.Column("last_read_time", "INTEGER", true, 0));
        _columnsChapterLookedInfo.put("last_chapter_read_position", new TableInfo.Column("last_chapter_read_position", "INTEGER", true, 0));
        _columnsChapterLookedInfo.put("last_chapter_read_offset", new TableInfo.Column("last_chapter_read_offset", "INTEGER", true, 0));
        _columnsChapterLookedInfo.put("no_tips", new TableInfo.Column("no_tips", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysChapterLookedInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChapterLookedInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChapterLookedInfo = new TableInfo("chapter_looked_info", _columnsChapterLookedInfo, _foreignKeysChapterLookedInfo, _indicesChapterLookedInfo);
        final TableInfo _existingChapterLookedInfo = TableInfo.read(_db, "chapter_looked_info");
        if (! _infoChapterLookedInfo.equals(_existingChapterLookedInfo)) {
          throw new IllegalStateException("Migration didn't properly handle chapter_looked_info(com.zlw.anime.db.ChapterLookedInfo).\n"
                  + " Expected:\n" + _infoChapterLookedInfo + "\n"
                  + " Found:\n" + _existingChapterLookedInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsComicHistoryInfo = new HashMap<String, TableInfo.Column>(5);
        _columnsComicHistoryInfo.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 1));
        _columnsComicHistoryInfo.put("last_read_chapter_id", new TableInfo.Column("last_read_chapter_id", "INTEGER", true, 0));
        _columnsComicHistoryInfo.put("no_tips", new TableInfo.Column("no_tips", "INTEGER", true, 0));
        _columnsComicHistoryInfo.put("last_read_mode", new TableInfo.Column("last_read_mode", "INTEGER", true, 0));
        _columnsComicHistoryInfo.put("screen_mode", new TableInfo.Column("screen_mode", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysComicHistoryInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesComicHistoryInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoComicHistoryInfo = new TableInfo("comic_history_info", _columnsComicHistoryInfo, _foreignKeysComicHistoryInfo, _indicesComicHistoryInfo);
        final TableInfo _existingComicHistoryInfo = TableInfo.read(_db, "comic_history_info");
        if (! _infoComicHistoryInfo.equals(_existingComicHistoryInfo)) {
          throw new IllegalStateException("Migration didn't properly handle comic_history_info(com.zlw.anime.db.ComicHistoryInfo).\n"
                  + " Expected:\n" + _infoComicHistoryInfo + "\n"
                  + " Found:\n" + _existingComicHistoryInfo);
        }
        final HashMap<String, TableInfo.Column> _columnsSearchHistory = new HashMap<String, TableInfo.Column>(3);
        _columnsSearchHistory.put("keyword", new TableInfo.Column("keyword", "TEXT", true, 1));
        _columnsSearchHistory.put("comic_id", new TableInfo.Column("comic_id", "INTEGER", true, 0));
        _columnsSearchHistory.put("time", new TableInfo.Column("time", "INTEGER", true, 0));
        final HashSet<TableInfo.ForeignKey> _foreignKeysSearchHistory = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesSearchHistory = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoSearchHistory = new TableInfo("search_history", _columnsSearchHistory, _foreignKeysSearchHistory, _indicesSearchHistory);
        final TableInfo _existingSearchHistory = TableInfo.read(_db, "search_history");
        if (! _infoSearchHistory.equals(_existingSearchHistory)) {
          throw new IllegalStateException("Migration didn't properly handle search_history(com.zlw.anime.db.SearchHistory).\n"
                  + " Expected:\n" + _infoSearchHistory + "\n"
                  + " Found:\n" + _existingSearchHistory);
        }
      }
    }, "0f4fe52303d4b32804fb7e87d019a689", "7e7579dc93a26524e5313eaa755a89f6");
    // configuration.name is the file name given to Room.databaseBuilder; the helper gets the
    // callback that drives creation, migration and validation.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    // These names let Room notify observers when the tables change; a table left out here never
    // triggers a refresh for its observers.
    return new InvalidationTracker(this, "chapter_looked_info","comic_history_info","search_history");
  }

  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // The three deletes share one transaction, so either all tables are emptied or, if a delete
      // fails, none are.
      super.beginTransaction();
      _db.execSQL("DELETE FROM `chapter_looked_info`");
      _db.execSQL("DELETE FROM `comic_history_info`");
      _db.execSQL("DELETE FROM `search_history`");
      super.setTransactionSuccessful();
    } finally {
      // endTransaction runs even when a delete throws, and rolls back if setTransactionSuccessful
      // was never reached.
      super.endTransaction();
      // A full WAL checkpoint first moves logged pages into the main file so VACUUM can reclaim
      // the freed space; VACUUM is skipped while an outer transaction is still open, because
      // SQLite cannot vacuum inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public ComicDao getDao() {
    // Double-checked locking: the fast path skips the lock once the DAO exists, and the second
    // check inside synchronized stops two threads from each building one.
    if (_comicDao != null) {
      return _comicDao;
    } else {
      synchronized(this) {
        if(_comicDao == null) {
          _comicDao = new ComicDao_Impl(this);
        }
        return _comicDao;
      }
    }
  }

  @Override
  public SearchHistoryDao getSearchHistoryDao() {
    // Same lazy, locked construction as getDao, guarded by the same monitor.
    if (_searchHistoryDao != null) {
      return _searchHistoryDao;
    } else {
      synchronized(this) {
        if(_searchHistoryDao == null) {
          _searchHistoryDao = new SearchHistoryDao_Impl(this);
        }
        return _searchHistoryDao;
      }
    }
  }
}
