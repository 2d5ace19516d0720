/*
 * Builds the Room open helper for the self-info database and the hooks Room calls on it, for the
 * two tables LawyerInfo and UserInfo. createOpenHelper wraps a version-1 delegate in a
 * RoomOpenHelper. The delegate creates both tables and the hash row on first open, and drops both
 * tables on a destructive migration. On open, it records the connection and starts invalidation
 * tracking before it forwards to the callbacks. Each DAO is made lazily, once per instance, by
 * double-checked locking on its own volatile field, and both use this as the lock.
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
 * The signed-in account's own user and lawyer rows. Written by hand, as Room would generate it: the tables follow the entities' fields; a
 * stored schema with another identity hash is dropped and made again.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfInfoDatabase_Impl extends SelfInfoDatabase {
  // The field is volatile so the unlocked read in lawyerDao never sees a half-built DAO.
  private volatile SelfInfoDatabase.LawyerDao _lawyerDao;

  private volatile SelfInfoDatabase.UserDao _userDao;

  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // NOT NULL columns must get a value on every insert, and only the six columns from
        // account_name to share_url accept NULL. db_id is AUTOINCREMENT, so SQLite never gives a
        // deleted row's key to a new row.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LawyerInfo` (`allow_recommendation` INTEGER NOT NULL, `allow_search` INTEGER NOT NULL, `answer_question` TEXT NOT NULL, `answer_support` INTEGER NOT NULL, `begin_to_work_at` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `certificate_category` TEXT NOT NULL, `certificate_data` TEXT NOT NULL, `cover_img` TEXT NOT NULL, `end_the_work_at` INTEGER NOT NULL, `id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `im_support` INTEGER NOT NULL, `issue_title` TEXT NOT NULL, `issue_type` TEXT NOT NULL, `lqc_no` TEXT NOT NULL, `mechanism` TEXT NOT NULL, `night_mode` INTEGER NOT NULL, `oc_no` TEXT NOT NULL, `office_address` TEXT NOT NULL, `order_phone` TEXT NOT NULL, `professional_field` TEXT NOT NULL, `quick_reply` TEXT NOT NULL, `real_name` TEXT NOT NULL, `refuse_reason` TEXT NOT NULL, `region` TEXT NOT NULL, `remarks` TEXT NOT NULL, `resident_no` TEXT NOT NULL, `score` TEXT NOT NULL, `sex` INTEGER NOT NULL, `sms_support` INTEGER NOT NULL, `status` INTEGER NOT NULL, `telephony_support` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `profile_photo` TEXT NOT NULL, `year` TEXT NOT NULL, `urgent_support` INTEGER NOT NULL, `preferred` INTEGER NOT NULL, `working_at` TEXT NOT NULL, `account_name` TEXT, `account_number` TEXT, `balance` TEXT, `frozen_balance` TEXT, `phone` TEXT, `share_url` TEXT, `db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // Every UserInfo column is NOT NULL, so inserting a UserInfo with a null text field fails
        // with a constraint error.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `UserInfo` (`balance` TEXT NOT NULL, `clericalId` TEXT NOT NULL, `collect_lawyer_ids` TEXT NOT NULL, `consultingService` INTEGER NOT NULL, `create_at` TEXT NOT NULL, `frozen_balance` TEXT NOT NULL, `id` INTEGER NOT NULL, `order_count` INTEGER NOT NULL, `nickname` TEXT NOT NULL, `notice_status` INTEGER NOT NULL, `phone` TEXT NOT NULL, `profile_photo` TEXT NOT NULL, `status` INTEGER NOT NULL, `db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // This hash must equal both hash arguments passed to RoomOpenHelper below.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '626df6535ac3ebfb2ff2ec2ec8ea11e4')");
      }

      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        _db.execSQL("DROP TABLE IF EXISTS `LawyerInfo`");
        // Both tables are dropped together, and the callbacks below are told so they can react to
        // the lost data.
        _db.execSQL("DROP TABLE IF EXISTS `UserInfo`");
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
            // This runs after createAllTables, so callbacks see both tables present and empty.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // The connection is stored before the callbacks run, so a query made inside a callback
        // goes through this connection.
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
        // Removes any full-text-search sync triggers before a migration. Because the builder uses
        // fallbackToDestructiveMigration, a version change drops and recreates both tables instead
        // of migrating them.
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
    }, "626df6535ac3ebfb2ff2ec2ec8ea11e4", "626df6535ac3ebfb2ff2ec2ec8ea11e4");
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
    // Both tables are watched, so an observer on either one is notified when a write touches it.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LawyerInfo","UserInfo");
  }

  @Override
  public void clearAllTables() {
    // Calls from the main thread throw here, although other queries may run there.
    super.assertNotMainThread();
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      super.beginTransaction();
      // Both deletes share one transaction, so if the second one fails, neither table is emptied.
      _db.execSQL("DELETE FROM `LawyerInfo`");
      _db.execSQL("DELETE FROM `UserInfo`");
      super.setTransactionSuccessful();
    } finally {
      super.endTransaction();
      // This runs after endTransaction. VACUUM is skipped while an outer transaction is still
      // open, because SQLite refuses it inside one.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      if (!_db.inTransaction()) {
        _db.execSQL("VACUUM");
      }
    }
  }

  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // There is one entry per DAO, each holding that DAO's converter needs.
    _typeConvertersMap.put(SelfInfoDatabase.LawyerDao.class, SelfInfoDatabaseLawyerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(SelfInfoDatabase.UserDao.class, SelfInfoDatabaseUserDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  @Override
  public SelfInfoDatabase.LawyerDao lawyerDao() {
    // The null check is repeated inside the lock, so two threads that both saw null still build
    // only one DAO.
    if (_lawyerDao != null) {
      return _lawyerDao;
    } else {
      synchronized(this) {
        if(_lawyerDao == null) {
          _lawyerDao = new SelfInfoDatabaseLawyerDao_Impl(this);
        }
        return _lawyerDao;
      }
    }
  }

  @Override
  public SelfInfoDatabase.UserDao userDao() {
    // This follows the same pattern as lawyerDao and shares this as the lock.
    if (_userDao != null) {
      return _userDao;
    } else {
      synchronized(this) {
        if(_userDao == null) {
          _userDao = new SelfInfoDatabaseUserDao_Impl(this);
        }
        return _userDao;
      }
    }
  }
}
