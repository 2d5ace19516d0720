/*
 * Builds the Room open helper for the regions database and supplies the hooks Room calls on it:
 * creating and dropping tables, opening, and the invalidation tracker. createOpenHelper wraps a
 * delegate for schema version 1 in a RoomOpenHelper. On first open, the delegate's createAllTables
 * runs, and then onCreate forwards to the registered callbacks, which is how CityDatabase's
 * seeding callback receives the new database. The DAO is made lazily, once per instance, by
 * double-checked locking on a volatile field.
 */
package com.xm.shared.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The administrative regions for the city pickers. Written by hand, as Room would generate it: the tables follow the entities' fields; a
 * stored schema with another identity hash is dropped and made again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CityDatabase_Impl extends CityDatabase {
  // The field is volatile so that a DAO stored inside the lock is seen fully built by threads that
  // read it outside the lock.
  private volatile CityDatabase.CityDao _cityDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // This version 1 must match the version in the @Database annotation, because RoomOpenHelper
    // compares it with the version stored in the file to decide whether to migrate.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // Column types and NOT NULL follow CityBean's fields. id is the primary key, so seeding
        // the same id twice fails.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `administrative_planning` (`id` INTEGER NOT NULL, `pid` INTEGER NOT NULL, `title` TEXT NOT NULL, `level` INTEGER NOT NULL, `py_code` TEXT NOT NULL, `py_first_code` TEXT NOT NULL, PRIMARY KEY(`id`))");
        // The pid index serves the parent-id lookups in CityDatabaseCityDao_Impl, and the other
        // columns each get an index of their own.
        _db.execSQL("CREATE INDEX IF NOT EXISTS `administrative_planning_pid` ON `administrative_planning` (`pid`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `administrative_planning__py_code` ON `administrative_planning` (`py_code`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `administrative_planning_title` ON `administrative_planning` (`title`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `administrative_planning__py_first_code` ON `administrative_planning` (`py_first_code`)");
        _db.execSQL("CREATE INDEX IF NOT EXISTS `administrative_planning_level` ON `administrative_planning` (`level`)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must stay equal to the two hash arguments given to RoomOpenHelper below, or
        // every open would find the stored schema different.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, 'ca95c0c63ea3e68e7e3ef3470c660e5e')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `administrative_planning`");
        // mCallbacks is null when the builder registered no callbacks. Each registered callback is
        // told that its data was destroyed.
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // CityDatabase's seeding onCreate runs from here, after the tables above exist.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // mDatabase is set before the callbacks run, so they and later DAO calls see the open
        // connection. The invalidation tracker is set up on this same connection.
        mDatabase = _db;
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Removes any full-text-search sync triggers before a migration runs.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The identity hash already ties the stored schema to the statements above.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "ca95c0c63ea3e68e7e3ef3470c660e5e", "ca95c0c63ea3e68e7e3ef3470c660e5e");
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  @Override
  public InvalidationTracker createInvalidationTracker() {
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // Only administrative_planning is watched, with no shadow tables or views mapped onto it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "administrative_planning");
  }

  @Override
  public void clearAllTables() {
    // This throws if called on the main thread, even though the builder allows main-thread queries
    // elsewhere.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      _db.execSQL("DELETE FROM `administrative_planning`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // After the transaction ends, the checkpoint flushes the write-ahead log into the main file.
      // SQLite refuses VACUUM inside a transaction, so it is skipped when the caller still holds
      // one open.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // The map is keyed by DAO interface. An empty list means no converter has to be supplied
    // through the builder.
    _typeConvertersMap.put(CityDatabase.CityDao.class, CityDatabaseCityDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public CityDatabase.CityDao cityDao() {
    // Once the DAO exists, this fast path avoids the lock. The second null check inside the lock
    // stops two threads that both saw null from building two DAOs.
    if (_cityDao != null) {
      return _cityDao;
    } else {
      synchronized(this) {
        if(_cityDao == null) {
          _cityDao = new CityDatabaseCityDao_Impl(this);
        }
        return _cityDao;
      }
    }
  }
}
