/*
 * Gives the abstract CacheDatabase its four SQLite tables (LawyerInfo, ChatBean, MessageInfo and
 * MessageRelation) and its four DAO objects. When the helper built in createOpenHelper first opens
 * the file, RoomOpenHelper calls back into the delegate. The delegate creates the tables, drops
 * them for a destructive reset, or checks the on-disk columns against the expected lists in
 * onValidateSchema. After that, onOpen stores the handle and prepares change tracking. The
 * invalidation tracker and clearAllTables work on the same four table names. Each DAO accessor
 * builds its implementation once, on first use, and hands it this database instance.
 */
package com.xm.shared.db;

import androidx.room.DatabaseConfiguration;
import androidx.room.InvalidationTracker;
import androidx.room.RoomOpenHelper;
import androidx.room.util.DBUtil;
import androidx.room.util.TableInfo;
import androidx.sqlite.db.SupportSQLiteDatabase;
import androidx.sqlite.db.SupportSQLiteOpenHelper;

import java.util.HashMap;
import java.util.HashSet;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * The class supplies the schema, the open-time checks and the DAO instances that CacheDatabase
 * declares. The same four table names appear in createAllTables, dropAllTables, onValidateSchema,
 * createInvalidationTracker and clearAllTables, so adding, renaming or removing an entity means
 * changing all five places together.
 */
@SuppressWarnings({"unchecked", "deprecation"})
public final class CacheDatabase_Impl extends CacheDatabase {
  // Holds the cached LawyerDao and stays null until lawyerDao() first runs. It is volatile so that
  // a thread reading it outside the lock sees a fully constructed object and never a half-built
  // one.
  private volatile CacheDatabase.LawyerDao _lawyerDao;

  // Holds the cached MessageDao, filled once by messageDao() under the same double-checked locking
  // as the other three DAO fields.
  private volatile CacheDatabase.MessageDao _messageDao;

  // Holds the cached ChatDao. Like the other DAO fields it is never reset, so one instance serves
  // for the whole life of this database object.
  private volatile CacheDatabase.ChatDao _chatDao;

  // Holds the cached MessageRelationDao, created by the first call to messageRelationDao() and
  // reused by every later call.
  private volatile CacheDatabase.MessageRelationDao _messageRelationDao;

  // The RoomDatabase base calls this during setup to get the SQLite helper. It wraps the schema
  // callbacks below in a RoomOpenHelper and asks the configured factory for a helper. The database
  // file is created or upgraded only when that helper first opens it, not here.
  @Override
  public SupportSQLiteOpenHelper createOpenHelper(DatabaseConfiguration configuration) {
    // Delegate(1) declares schema version 1, which RoomOpenHelper compares with the file's stored
    // version to choose between create, migrate and plain open. The two strings passed after the
    // delegate are the identity and legacy hashes. RoomOpenHelper checks them against
    // room_master_table so that a file written for a different schema is not read as if it
    // matched.
    final SupportSQLiteOpenHelper.Callback _openCallback = new RoomOpenHelper(configuration, new RoomOpenHelper.Delegate(1) {
      // Runs only while a new file is being created, or right after dropAllTables during a
      // destructive reset. The IF NOT EXISTS clauses make a repeated call harmless.
      @Override
      public void createAllTables(SupportSQLiteDatabase _db) {
        // LawyerInfo keys its rows on db_id with AUTOINCREMENT, so an insert that leaves db_id
        // unset gets a new key that SQLite never reuses. The separate id column is only NOT NULL
        // and has no uniqueness rule. The six account and contact columns at the end are the
        // table's only nullable columns.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `LawyerInfo` (`allow_recommendation` INTEGER NOT NULL, `allow_search` INTEGER NOT NULL, `answer_question` TEXT NOT NULL, `answer_support` INTEGER NOT NULL, `begin_to_work_at` INTEGER NOT NULL, `category_id` TEXT NOT NULL, `certificate_category` TEXT NOT NULL, `certificate_data` TEXT NOT NULL, `cover_img` TEXT NOT NULL, `end_the_work_at` INTEGER NOT NULL, `id` INTEGER NOT NULL, `user_id` INTEGER NOT NULL, `im_support` INTEGER NOT NULL, `issue_title` TEXT NOT NULL, `issue_type` TEXT NOT NULL, `lqc_no` TEXT NOT NULL, `mechanism` TEXT NOT NULL, `night_mode` INTEGER NOT NULL, `oc_no` TEXT NOT NULL, `office_address` TEXT NOT NULL, `order_phone` TEXT NOT NULL, `professional_field` TEXT NOT NULL, `quick_reply` TEXT NOT NULL, `real_name` TEXT NOT NULL, `refuse_reason` TEXT NOT NULL, `region` TEXT NOT NULL, `remarks` TEXT NOT NULL, `resident_no` TEXT NOT NULL, `score` TEXT NOT NULL, `sex` INTEGER NOT NULL, `sms_support` INTEGER NOT NULL, `status` INTEGER NOT NULL, `telephony_support` INTEGER NOT NULL, `created_at` TEXT NOT NULL, `updated_at` TEXT NOT NULL, `profile_photo` TEXT NOT NULL, `year` TEXT NOT NULL, `urgent_support` INTEGER NOT NULL, `preferred` INTEGER NOT NULL, `working_at` TEXT NOT NULL, `account_name` TEXT, `account_number` TEXT, `balance` TEXT, `frozen_balance` TEXT, `phone` TEXT, `share_url` TEXT, `db_id` INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL)");
        // ChatBean stores a message inline: every MessageInfo column appears again here under a
        // MessageInfo prefix, including the nested ConsultingContent, ExclusiveService and Order
        // groups. All of those prefixed columns are nullable, so a chat row can be saved with no
        // message. db_id is the primary key without AUTOINCREMENT, so its value comes from the row
        // being written.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `ChatBean` (`create_time` TEXT NOT NULL, `from_news_count` INTEGER NOT NULL, `from_user_id` INTEGER NOT NULL, `id` INTEGER NOT NULL, `nickname` TEXT, `profile_photo` TEXT, `to_news_count` INTEGER NOT NULL, `to_user_id` INTEGER NOT NULL, `update_time` TEXT NOT NULL, `update_time_long` INTEGER NOT NULL, `db_id` INTEGER NOT NULL, `MessageInfocontent` TEXT, `MessageInfocreate_time` TEXT, `MessageInfoextended_data` TEXT, `MessageInfofrom_user_id` INTEGER, `MessageInfofrom_user_nickname` TEXT, `MessageInfofrom_user_profile_photo` TEXT, `MessageInfoid` INTEGER, `MessageInforead_time` TEXT, `MessageInfosession_id` INTEGER, `MessageInfotitle` TEXT, `MessageInfoto_user_id` INTEGER, `MessageInfolawyer_id` INTEGER, `MessageInfotype` INTEGER, `MessageInfoorder_title` TEXT, `MessageInfoorder_fee` TEXT, `MessageInfoorder_cover_img` TEXT, `MessageInfoorder_trade_no` TEXT, `MessageInfoorder_status` INTEGER, `MessageInfoorder_pay_status` INTEGER, `MessageInfoimg_thumbnail` TEXT, `MessageInfofile_url` TEXT, `MessageInfofile_title` TEXT, `MessageInfofile_size` TEXT, `MessageInfoimg_width` INTEGER, `MessageInfoimg_height` INTEGER, `MessageInfoupdate_time_long` INTEGER, `MessageInfodb_id` INTEGER, `MessageInfoConsultingContentaudit_result` TEXT, `MessageInfoConsultingContentcity_id` INTEGER, `MessageInfoConsultingContentclient` INTEGER, `MessageInfoConsultingContentcreated_at` TEXT, `MessageInfoConsultingContentfee` TEXT, `MessageInfoConsultingContentid` INTEGER, `MessageInfoConsultingContentissue` TEXT, `MessageInfoConsultingContentissue_title` TEXT, `MessageInfoConsultingContentissue_type` INTEGER, `MessageInfoConsultingContentlawyer_id` INTEGER, `MessageInfoConsultingContentshield` INTEGER, `MessageInfoConsultingContentstatus` INTEGER, `MessageInfoConsultingContenttotal_fee` TEXT, `MessageInfoConsultingContenttrade_no` TEXT, `MessageInfoConsultingContenttype` INTEGER, `MessageInfoConsultingContenttype_title` TEXT, `MessageInfoConsultingContentupdated_at` TEXT, `MessageInfoConsultingContentuser_id` INTEGER, `MessageInfoExclusiveServicelawyer_id` INTEGER, `MessageInfoExclusiveServiceuser_id` INTEGER, `MessageInfoExclusiveServiceconsulting_service_id` INTEGER, `MessageInfoExclusiveServicetitle` TEXT, `MessageInfoExclusiveServicefee` TEXT, `MessageInfoExclusiveServicetype` INTEGER, `MessageInfoExclusiveServicestatus` INTEGER, `MessageInfoExclusiveServicecreated_at` TEXT, `MessageInfoExclusiveServiceupdated_at` TEXT, `MessageInfoExclusiveServicecover_img` TEXT, `MessageInfoOrderbody` TEXT, `MessageInfoOrdercategory` INTEGER, `MessageInfoOrderchannel` TEXT, `MessageInfoOrdercreated_at` TEXT, `MessageInfoOrdermethod` TEXT, `MessageInfoOrderout_trade_no` TEXT, `MessageInfoOrderpayment_at` TEXT, `MessageInfoOrderstatus` INTEGER, `MessageInfoOrdersubject` TEXT, `MessageInfoOrdertotal_amount` TEXT, `MessageInfoOrdertrade_no` TEXT, `MessageInfoOrdertrade_remarks` TEXT, `MessageInfoOrderupdated_at` TEXT, `MessageInfoOrderuser_id` INTEGER, `MessageInfoOrderuser_remarks` TEXT, PRIMARY KEY(`db_id`))");
        // MessageInfo keeps its core message fields mostly NOT NULL, and an insert with NULL in
        // any of them fails. It flattens three nested groups into prefixed columns
        // (ConsultingContent, ExclusiveService, Order), all of which accept NULL.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageInfo` (`content` TEXT NOT NULL, `create_time` TEXT NOT NULL, `extended_data` TEXT NOT NULL, `from_user_id` INTEGER NOT NULL, `from_user_nickname` TEXT, `from_user_profile_photo` TEXT, `id` INTEGER NOT NULL, `read_time` TEXT, `session_id` INTEGER NOT NULL, `title` TEXT NOT NULL, `to_user_id` INTEGER NOT NULL, `lawyer_id` INTEGER NOT NULL, `type` INTEGER NOT NULL, `order_title` TEXT, `order_fee` TEXT, `order_cover_img` TEXT, `order_trade_no` TEXT, `order_status` INTEGER, `order_pay_status` INTEGER, `img_thumbnail` TEXT, `file_url` TEXT, `file_title` TEXT, `file_size` TEXT, `img_width` INTEGER, `img_height` INTEGER, `update_time_long` INTEGER NOT NULL, `db_id` INTEGER NOT NULL, `ConsultingContentaudit_result` TEXT, `ConsultingContentcity_id` INTEGER, `ConsultingContentclient` INTEGER, `ConsultingContentcreated_at` TEXT, `ConsultingContentfee` TEXT, `ConsultingContentid` INTEGER, `ConsultingContentissue` TEXT, `ConsultingContentissue_title` TEXT, `ConsultingContentissue_type` INTEGER, `ConsultingContentlawyer_id` INTEGER, `ConsultingContentshield` INTEGER, `ConsultingContentstatus` INTEGER, `ConsultingContenttotal_fee` TEXT, `ConsultingContenttrade_no` TEXT, `ConsultingContenttype` INTEGER, `ConsultingContenttype_title` TEXT, `ConsultingContentupdated_at` TEXT, `ConsultingContentuser_id` INTEGER, `ExclusiveServicelawyer_id` INTEGER, `ExclusiveServiceuser_id` INTEGER, `ExclusiveServiceconsulting_service_id` INTEGER, `ExclusiveServicetitle` TEXT, `ExclusiveServicefee` TEXT, `ExclusiveServicetype` INTEGER, `ExclusiveServicestatus` INTEGER, `ExclusiveServicecreated_at` TEXT, `ExclusiveServiceupdated_at` TEXT, `ExclusiveServicecover_img` TEXT, `Orderbody` TEXT, `Ordercategory` INTEGER, `Orderchannel` TEXT, `Ordercreated_at` TEXT, `Ordermethod` TEXT, `Orderout_trade_no` TEXT, `Orderpayment_at` TEXT, `Orderstatus` INTEGER, `Ordersubject` TEXT, `Ordertotal_amount` TEXT, `Ordertrade_no` TEXT, `Ordertrade_remarks` TEXT, `Orderupdated_at` TEXT, `Orderuser_id` INTEGER, `Orderuser_remarks` TEXT, PRIMARY KEY(`db_id`))");
        // The composite key on (sessionId, messageId) lets each session–message pair appear only
        // once. Whether a duplicate insert fails, is ignored or replaces the row depends on the
        // conflict strategy of the DAO method that writes it.
        _db.execSQL("CREATE TABLE IF NOT EXISTS `MessageRelation` (`sessionId` INTEGER NOT NULL, `messageId` INTEGER NOT NULL, PRIMARY KEY(`sessionId`, `messageId`))");
        // RoomOpenHelper reads this bookkeeping table on open to compare the stored schema hash
        // with the one this code expects.
        _db.execSQL("CREATE TABLE IF NOT EXISTS room_master_table (id INTEGER PRIMARY KEY,identity_hash TEXT)");
        // INSERT OR REPLACE on a fixed id keeps a single row, so running creation again overwrites
        // the stored hash rather than adding a second one. The stored value has to equal the
        // identity hash passed to RoomOpenHelper, or the identity check fails on a later open.
        _db.execSQL("INSERT OR REPLACE INTO room_master_table (id,identity_hash) VALUES(42, '0eb9f61fdaccb754bf8ba0141050ad5a')");
      }

      // Used for a destructive migration. It drops the four entity tables but leaves
      // room_master_table in place, and createAllTables then overwrites that table's hash row.
      @Override
      public void dropAllTables(SupportSQLiteDatabase _db) {
        // The drop order does not matter because none of these tables declares a foreign key to
        // another.
        _db.execSQL("DROP TABLE IF EXISTS `LawyerInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `ChatBean`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageInfo`");
        _db.execSQL("DROP TABLE IF EXISTS `MessageRelation`");
        // mCallbacks holds the RoomDatabase.Callback objects added through the builder and is null
        // when none were added, hence the check before looping.
        if (mCallbacks != null) {
          // The size is read once and the list is walked by index, so callbacks run in the order
          // they were registered.
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each callback is told the old data is gone. The drops have already run on this same
            // handle by the time the callback sees it.
            mCallbacks.get(_i).onDestructiveMigration(_db);
          }
        }
      }

      // Runs after the tables have been created for a new file, so builder callbacks can seed rows
      // into the empty tables.
      @Override
      public void onCreate(SupportSQLiteDatabase _db) {
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Callbacks get the same open handle, so anything they write is in the new database
            // before any DAO reads it.
            mCallbacks.get(_i).onCreate(_db);
          }
        }
      }

      // Runs on every open, after any creation or migration has finished.
      @Override
      public void onOpen(SupportSQLiteDatabase _db) {
        // Stores the handle in the base class first, because the tracker set up next and the
        // callbacks after it work through this database.
        mDatabase = _db;
        // Prepares the invalidation tracker on this connection before any callback runs, so the
        // tracker is ready when callbacks and later queries use the database.
        internalInitInvalidationTracker(_db);
        if (mCallbacks != null) {
          for (int _i = 0, _size = mCallbacks.size(); _i < _size; _i++) {
            // Each registered callback's onOpen receives the handle after the tracker has been
            // prepared.
            mCallbacks.get(_i).onOpen(_db);
          }
        }
      }

      // Called before migrations run on an existing file.
      @Override
      public void onPreMigrate(SupportSQLiteDatabase _db) {
        // Drops Room's FTS content sync triggers so migrations can change tables without them.
        // None of the four tables here is an FTS table, so there is normally nothing for this call
        // to remove.
        DBUtil.dropFtsSyncTriggers(_db);
      }

      // Left empty because no extra work follows a migration; the schema check lives in
      // onValidateSchema.
      @Override
      public void onPostMigrate(SupportSQLiteDatabase _db) {
      }

      // Compares each live table with its expected shape, in the order LawyerInfo, ChatBean,
      // MessageInfo, MessageRelation, and returns at the first mismatch. RoomOpenHelper calls it
      // after tables are created or migrated and throws when the result is invalid. That means a
      // migration that leaves one column wrong stops the database from opening.
      @Override
      public RoomOpenHelper.ValidationResult onValidateSchema(SupportSQLiteDatabase _db) {
        // The initial capacity of 47 equals the number of LawyerInfo columns put below, one entry
        // per column in the CREATE statement.
        final HashMap<String, TableInfo.Column> _columnsLawyerInfo = new HashMap<String, TableInfo.Column>(47);
        // Each Column takes, in order: the name, the declared type, the notNull flag, the position
        // in the primary key (0 means not a key column), the default value (none here) and an
        // origin marker. notNull true here matches INTEGER NOT NULL in createAllTables.
        _columnsLawyerInfo.put("allow_recommendation", new TableInfo.Column("allow_recommendation", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("allow_search", new TableInfo.Column("allow_search", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("answer_question", new TableInfo.Column("answer_question", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("answer_support", new TableInfo.Column("answer_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("begin_to_work_at", new TableInfo.Column("begin_to_work_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("category_id", new TableInfo.Column("category_id", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("certificate_category", new TableInfo.Column("certificate_category", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("certificate_data", new TableInfo.Column("certificate_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("cover_img", new TableInfo.Column("cover_img", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("end_the_work_at", new TableInfo.Column("end_the_work_at", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("user_id", new TableInfo.Column("user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("im_support", new TableInfo.Column("im_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("issue_title", new TableInfo.Column("issue_title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("issue_type", new TableInfo.Column("issue_type", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("lqc_no", new TableInfo.Column("lqc_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("mechanism", new TableInfo.Column("mechanism", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("night_mode", new TableInfo.Column("night_mode", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("oc_no", new TableInfo.Column("oc_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("office_address", new TableInfo.Column("office_address", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("order_phone", new TableInfo.Column("order_phone", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("professional_field", new TableInfo.Column("professional_field", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("quick_reply", new TableInfo.Column("quick_reply", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("real_name", new TableInfo.Column("real_name", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("refuse_reason", new TableInfo.Column("refuse_reason", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("region", new TableInfo.Column("region", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("remarks", new TableInfo.Column("remarks", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("resident_no", new TableInfo.Column("resident_no", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("score", new TableInfo.Column("score", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("sex", new TableInfo.Column("sex", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("sms_support", new TableInfo.Column("sms_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("status", new TableInfo.Column("status", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("telephony_support", new TableInfo.Column("telephony_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("created_at", new TableInfo.Column("created_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("updated_at", new TableInfo.Column("updated_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("profile_photo", new TableInfo.Column("profile_photo", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("year", new TableInfo.Column("year", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("urgent_support", new TableInfo.Column("urgent_support", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("preferred", new TableInfo.Column("preferred", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("working_at", new TableInfo.Column("working_at", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // From here on the notNull flag is false, matching the six LawyerInfo columns created
        // without NOT NULL. A file in which any of them is NOT NULL fails this check.
        _columnsLawyerInfo.put("account_name", new TableInfo.Column("account_name", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("account_number", new TableInfo.Column("account_number", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("balance", new TableInfo.Column("balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("frozen_balance", new TableInfo.Column("frozen_balance", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("phone", new TableInfo.Column("phone", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsLawyerInfo.put("share_url", new TableInfo.Column("share_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 1 makes db_id the first and only key column. AUTOINCREMENT is not part of what
        // TableInfo compares, so this check cannot tell whether the keyword is present.
        _columnsLawyerInfo.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on LawyerInfo, so both sets start empty.
        final HashSet<TableInfo.ForeignKey> _foreignKeysLawyerInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesLawyerInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoLawyerInfo = new TableInfo("LawyerInfo", _columnsLawyerInfo, _foreignKeysLawyerInfo, _indicesLawyerInfo);
        final TableInfo _existingLawyerInfo = TableInfo.read(_db, "LawyerInfo");
        // TableInfo.equals compares the table name and the column definitions among other parts.
        // For example, a column read back as TEXT where INTEGER is expected makes this condition
        // true and ends validation here.
        if (! _infoLawyerInfo.equals(_existingLawyerInfo)) {
          // The message names the table and its entity class and prints both descriptions, so the
          // column that differs shows up by comparing the Expected block with the Found block.
          return new RoomOpenHelper.ValidationResult(false, "LawyerInfo(com.xm.shared.model.databean.LawyerInfo).\n"
                  + " Expected:\n" + _infoLawyerInfo + "\n"
                  + " Found:\n" + _existingLawyerInfo);
        }
        // The 81 entries are ChatBean's own eleven columns plus seventy copies of MessageInfo's
        // columns under the MessageInfo prefix.
        final HashMap<String, TableInfo.Column> _columnsChatBean = new HashMap<String, TableInfo.Column>(81);
        _columnsChatBean.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("from_news_count", new TableInfo.Column("from_news_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("from_user_id", new TableInfo.Column("from_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // nickname and profile_photo are the only nullable columns among ChatBean's own eleven.
        _columnsChatBean.put("nickname", new TableInfo.Column("nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("profile_photo", new TableInfo.Column("profile_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("to_news_count", new TableInfo.Column("to_news_count", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("to_user_id", new TableInfo.Column("to_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("update_time", new TableInfo.Column("update_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // update_time_long is a NOT NULL integer, unlike the text update_time column beside it.
        _columnsChatBean.put("update_time_long", new TableInfo.Column("update_time_long", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // db_id is the single key column of ChatBean.
        _columnsChatBean.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Every prefixed column from here down is checked with notNull false, even where its
        // counterpart in the MessageInfo table is NOT NULL. For example, MessageInfocontent is
        // nullable here while content is NOT NULL in MessageInfo.
        _columnsChatBean.put("MessageInfocontent", new TableInfo.Column("MessageInfocontent", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfocreate_time", new TableInfo.Column("MessageInfocreate_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoextended_data", new TableInfo.Column("MessageInfoextended_data", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofrom_user_id", new TableInfo.Column("MessageInfofrom_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofrom_user_nickname", new TableInfo.Column("MessageInfofrom_user_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofrom_user_profile_photo", new TableInfo.Column("MessageInfofrom_user_profile_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoid", new TableInfo.Column("MessageInfoid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInforead_time", new TableInfo.Column("MessageInforead_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfosession_id", new TableInfo.Column("MessageInfosession_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfotitle", new TableInfo.Column("MessageInfotitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoto_user_id", new TableInfo.Column("MessageInfoto_user_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfolawyer_id", new TableInfo.Column("MessageInfolawyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfotype", new TableInfo.Column("MessageInfotype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_title", new TableInfo.Column("MessageInfoorder_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_fee", new TableInfo.Column("MessageInfoorder_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_cover_img", new TableInfo.Column("MessageInfoorder_cover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_trade_no", new TableInfo.Column("MessageInfoorder_trade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_status", new TableInfo.Column("MessageInfoorder_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoorder_pay_status", new TableInfo.Column("MessageInfoorder_pay_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoimg_thumbnail", new TableInfo.Column("MessageInfoimg_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofile_url", new TableInfo.Column("MessageInfofile_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofile_title", new TableInfo.Column("MessageInfofile_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfofile_size", new TableInfo.Column("MessageInfofile_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoimg_width", new TableInfo.Column("MessageInfoimg_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoimg_height", new TableInfo.Column("MessageInfoimg_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoupdate_time_long", new TableInfo.Column("MessageInfoupdate_time_long", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // MessageInfodb_id is a plain nullable column here with key position 0; only ChatBean's
        // own db_id is part of the key.
        _columnsChatBean.put("MessageInfodb_id", new TableInfo.Column("MessageInfodb_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // Prefixes stack: a field of the ConsultingContent group inside the inline message gets
        // MessageInfoConsultingContent in front of its name.
        _columnsChatBean.put("MessageInfoConsultingContentaudit_result", new TableInfo.Column("MessageInfoConsultingContentaudit_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentcity_id", new TableInfo.Column("MessageInfoConsultingContentcity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentclient", new TableInfo.Column("MessageInfoConsultingContentclient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentcreated_at", new TableInfo.Column("MessageInfoConsultingContentcreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentfee", new TableInfo.Column("MessageInfoConsultingContentfee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentid", new TableInfo.Column("MessageInfoConsultingContentid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentissue", new TableInfo.Column("MessageInfoConsultingContentissue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentissue_title", new TableInfo.Column("MessageInfoConsultingContentissue_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentissue_type", new TableInfo.Column("MessageInfoConsultingContentissue_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentlawyer_id", new TableInfo.Column("MessageInfoConsultingContentlawyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentshield", new TableInfo.Column("MessageInfoConsultingContentshield", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentstatus", new TableInfo.Column("MessageInfoConsultingContentstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContenttotal_fee", new TableInfo.Column("MessageInfoConsultingContenttotal_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContenttrade_no", new TableInfo.Column("MessageInfoConsultingContenttrade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContenttype", new TableInfo.Column("MessageInfoConsultingContenttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContenttype_title", new TableInfo.Column("MessageInfoConsultingContenttype_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentupdated_at", new TableInfo.Column("MessageInfoConsultingContentupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoConsultingContentuser_id", new TableInfo.Column("MessageInfoConsultingContentuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The ten ExclusiveService columns follow, and after them the fifteen Order columns, all
        // nullable.
        _columnsChatBean.put("MessageInfoExclusiveServicelawyer_id", new TableInfo.Column("MessageInfoExclusiveServicelawyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServiceuser_id", new TableInfo.Column("MessageInfoExclusiveServiceuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServiceconsulting_service_id", new TableInfo.Column("MessageInfoExclusiveServiceconsulting_service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicetitle", new TableInfo.Column("MessageInfoExclusiveServicetitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicefee", new TableInfo.Column("MessageInfoExclusiveServicefee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicetype", new TableInfo.Column("MessageInfoExclusiveServicetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicestatus", new TableInfo.Column("MessageInfoExclusiveServicestatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicecreated_at", new TableInfo.Column("MessageInfoExclusiveServicecreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServiceupdated_at", new TableInfo.Column("MessageInfoExclusiveServiceupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoExclusiveServicecover_img", new TableInfo.Column("MessageInfoExclusiveServicecover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderbody", new TableInfo.Column("MessageInfoOrderbody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdercategory", new TableInfo.Column("MessageInfoOrdercategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderchannel", new TableInfo.Column("MessageInfoOrderchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdercreated_at", new TableInfo.Column("MessageInfoOrdercreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdermethod", new TableInfo.Column("MessageInfoOrdermethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderout_trade_no", new TableInfo.Column("MessageInfoOrderout_trade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderpayment_at", new TableInfo.Column("MessageInfoOrderpayment_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderstatus", new TableInfo.Column("MessageInfoOrderstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdersubject", new TableInfo.Column("MessageInfoOrdersubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdertotal_amount", new TableInfo.Column("MessageInfoOrdertotal_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdertrade_no", new TableInfo.Column("MessageInfoOrdertrade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrdertrade_remarks", new TableInfo.Column("MessageInfoOrdertrade_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderupdated_at", new TableInfo.Column("MessageInfoOrderupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderuser_id", new TableInfo.Column("MessageInfoOrderuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsChatBean.put("MessageInfoOrderuser_remarks", new TableInfo.Column("MessageInfoOrderuser_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // ChatBean is expected to have no foreign keys and no indices either.
        final HashSet<TableInfo.ForeignKey> _foreignKeysChatBean = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesChatBean = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoChatBean = new TableInfo("ChatBean", _columnsChatBean, _foreignKeysChatBean, _indicesChatBean);
        // Reads the live ChatBean table for the comparison.
        final TableInfo _existingChatBean = TableInfo.read(_db, "ChatBean");
        // A mismatch in any of the 81 columns returns here, so MessageInfo and MessageRelation are
        // not checked in that case.
        if (! _infoChatBean.equals(_existingChatBean)) {
          return new RoomOpenHelper.ValidationResult(false, "ChatBean(com.xm.shared.model.databean.ChatBean).\n"
                  + " Expected:\n" + _infoChatBean + "\n"
                  + " Found:\n" + _existingChatBean);
        }
        // The 70 entries are one per MessageInfo column: 27 core columns and 43 prefixed group
        // columns.
        final HashMap<String, TableInfo.Column> _columnsMessageInfo = new HashMap<String, TableInfo.Column>(70);
        // content, create_time, extended_data and title are NOT NULL text columns, so the expected
        // notNull flag is true for each.
        _columnsMessageInfo.put("content", new TableInfo.Column("content", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("create_time", new TableInfo.Column("create_time", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("extended_data", new TableInfo.Column("extended_data", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("from_user_id", new TableInfo.Column("from_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // from_user_nickname, from_user_profile_photo and read_time are the only nullable columns
        // in the first thirteen.
        _columnsMessageInfo.put("from_user_nickname", new TableInfo.Column("from_user_nickname", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("from_user_profile_photo", new TableInfo.Column("from_user_profile_photo", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // id is a required integer but not a key, so two rows may hold the same id as long as
        // their db_id differs.
        _columnsMessageInfo.put("id", new TableInfo.Column("id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("read_time", new TableInfo.Column("read_time", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("session_id", new TableInfo.Column("session_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("title", new TableInfo.Column("title", "TEXT", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("to_user_id", new TableInfo.Column("to_user_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("lawyer_id", new TableInfo.Column("lawyer_id", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("type", new TableInfo.Column("type", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // The order_, img_ and file_ columns that follow are all nullable. update_time_long and
        // db_id after them are NOT NULL again.
        _columnsMessageInfo.put("order_title", new TableInfo.Column("order_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("order_fee", new TableInfo.Column("order_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("order_cover_img", new TableInfo.Column("order_cover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("order_trade_no", new TableInfo.Column("order_trade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("order_status", new TableInfo.Column("order_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("order_pay_status", new TableInfo.Column("order_pay_status", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("img_thumbnail", new TableInfo.Column("img_thumbnail", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("file_url", new TableInfo.Column("file_url", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("file_title", new TableInfo.Column("file_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("file_size", new TableInfo.Column("file_size", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("img_width", new TableInfo.Column("img_width", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("img_height", new TableInfo.Column("img_height", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("update_time_long", new TableInfo.Column("update_time_long", "INTEGER", true, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // db_id is the single key column of MessageInfo.
        _columnsMessageInfo.put("db_id", new TableInfo.Column("db_id", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // The prefixed groups start here: 18 ConsultingContent, 10 ExclusiveService and 15 Order
        // columns, every one with notNull false.
        _columnsMessageInfo.put("ConsultingContentaudit_result", new TableInfo.Column("ConsultingContentaudit_result", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentcity_id", new TableInfo.Column("ConsultingContentcity_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentclient", new TableInfo.Column("ConsultingContentclient", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentcreated_at", new TableInfo.Column("ConsultingContentcreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentfee", new TableInfo.Column("ConsultingContentfee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentid", new TableInfo.Column("ConsultingContentid", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentissue", new TableInfo.Column("ConsultingContentissue", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentissue_title", new TableInfo.Column("ConsultingContentissue_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentissue_type", new TableInfo.Column("ConsultingContentissue_type", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentlawyer_id", new TableInfo.Column("ConsultingContentlawyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentshield", new TableInfo.Column("ConsultingContentshield", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentstatus", new TableInfo.Column("ConsultingContentstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContenttotal_fee", new TableInfo.Column("ConsultingContenttotal_fee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContenttrade_no", new TableInfo.Column("ConsultingContenttrade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContenttype", new TableInfo.Column("ConsultingContenttype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContenttype_title", new TableInfo.Column("ConsultingContenttype_title", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentupdated_at", new TableInfo.Column("ConsultingContentupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ConsultingContentuser_id", new TableInfo.Column("ConsultingContentuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicelawyer_id", new TableInfo.Column("ExclusiveServicelawyer_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServiceuser_id", new TableInfo.Column("ExclusiveServiceuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServiceconsulting_service_id", new TableInfo.Column("ExclusiveServiceconsulting_service_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicetitle", new TableInfo.Column("ExclusiveServicetitle", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicefee", new TableInfo.Column("ExclusiveServicefee", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicetype", new TableInfo.Column("ExclusiveServicetype", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicestatus", new TableInfo.Column("ExclusiveServicestatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicecreated_at", new TableInfo.Column("ExclusiveServicecreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServiceupdated_at", new TableInfo.Column("ExclusiveServiceupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("ExclusiveServicecover_img", new TableInfo.Column("ExclusiveServicecover_img", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderbody", new TableInfo.Column("Orderbody", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordercategory", new TableInfo.Column("Ordercategory", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderchannel", new TableInfo.Column("Orderchannel", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordercreated_at", new TableInfo.Column("Ordercreated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordermethod", new TableInfo.Column("Ordermethod", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderout_trade_no", new TableInfo.Column("Orderout_trade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderpayment_at", new TableInfo.Column("Orderpayment_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderstatus", new TableInfo.Column("Orderstatus", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordersubject", new TableInfo.Column("Ordersubject", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordertotal_amount", new TableInfo.Column("Ordertotal_amount", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordertrade_no", new TableInfo.Column("Ordertrade_no", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Ordertrade_remarks", new TableInfo.Column("Ordertrade_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderupdated_at", new TableInfo.Column("Orderupdated_at", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderuser_id", new TableInfo.Column("Orderuser_id", "INTEGER", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        _columnsMessageInfo.put("Orderuser_remarks", new TableInfo.Column("Orderuser_remarks", "TEXT", false, 0, null, TableInfo.CREATED_FROM_ENTITY));
        // No foreign keys or indices are expected on MessageInfo.
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageInfo = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageInfo = new HashSet<TableInfo.Index>(0);
        final TableInfo _infoMessageInfo = new TableInfo("MessageInfo", _columnsMessageInfo, _foreignKeysMessageInfo, _indicesMessageInfo);
        // Reads the live MessageInfo table for the comparison.
        final TableInfo _existingMessageInfo = TableInfo.read(_db, "MessageInfo");
        if (! _infoMessageInfo.equals(_existingMessageInfo)) {
          return new RoomOpenHelper.ValidationResult(false, "MessageInfo(com.xm.shared.model.databean.MessageInfo).\n"
                  + " Expected:\n" + _infoMessageInfo + "\n"
                  + " Found:\n" + _existingMessageInfo);
        }
        // There are two entries, one for each column of the composite key.
        final HashMap<String, TableInfo.Column> _columnsMessageRelation = new HashMap<String, TableInfo.Column>(2);
        // Position 1 puts sessionId first in the composite key.
        _columnsMessageRelation.put("sessionId", new TableInfo.Column("sessionId", "INTEGER", true, 1, null, TableInfo.CREATED_FROM_ENTITY));
        // Position 2 puts messageId second. Swapping these positions, or the column order in the
        // PRIMARY KEY clause, makes the check fail even though the same columns exist.
        _columnsMessageRelation.put("messageId", new TableInfo.Column("messageId", "INTEGER", true, 2, null, TableInfo.CREATED_FROM_ENTITY));
        final HashSet<TableInfo.ForeignKey> _foreignKeysMessageRelation = new HashSet<TableInfo.ForeignKey>(0);
        final HashSet<TableInfo.Index> _indicesMessageRelation = new HashSet<TableInfo.Index>(0);
        // The expected shape is assembled from the two key columns with no foreign keys and no
        // indices.
        final TableInfo _infoMessageRelation = new TableInfo("MessageRelation", _columnsMessageRelation, _foreignKeysMessageRelation, _indicesMessageRelation);
        final TableInfo _existingMessageRelation = TableInfo.read(_db, "MessageRelation");
        // MessageRelation is the last table checked.
        if (! _infoMessageRelation.equals(_existingMessageRelation)) {
          // The entity class for this table lives in a different model package from the other
          // three, and the message reports that class name.
          return new RoomOpenHelper.ValidationResult(false, "MessageRelation(com.xm.shared.model.userbean.MessageRelation).\n"
                  + " Expected:\n" + _infoMessageRelation + "\n"
                  + " Found:\n" + _existingMessageRelation);
        }
        // Reached only when all four tables match. A valid result with no message lets the open go
        // ahead.
        return new RoomOpenHelper.ValidationResult(true, null);
      }
    }, "0eb9f61fdaccb754bf8ba0141050ad5a", "a25e5c435ab34c6a0e84132d186cfda4");
    // Builds the helper configuration from the builder's context and database name, with the
    // RoomOpenHelper as its callback, so create, upgrade and open events from SQLite all go
    // through the delegate above.
    final SupportSQLiteOpenHelper.Configuration _sqliteConfig = SupportSQLiteOpenHelper.Configuration.builder(configuration.context)
        .name(configuration.name)
        .callback(_openCallback)
        .build();
    // The factory taken from the configuration picks the concrete SQLite helper. This method
    // returns that helper without opening the database.
    final SupportSQLiteOpenHelper _helper = configuration.sqliteOpenHelperFactory.create(_sqliteConfig);
    return _helper;
  }

  // Lists the tables whose writes the tracker watches, so that observers registered for any of
  // these names are told when their data changes.
  @Override
  public InvalidationTracker createInvalidationTracker() {
    // This map is empty because none of these tables has an FTS shadow table.
    final HashMap<String, String> _shadowTablesMap = new HashMap<String, String>(0);
    // This map is empty because no database views are declared, so no view has to be mapped to its
    // underlying tables.
    HashMap<String, Set<String>> _viewTables = new HashMap<String, Set<String>>(0);
    // These names must match the CREATE statements exactly. A table missing from this list could
    // change without its observers being notified.
    return new InvalidationTracker(this, _shadowTablesMap, _viewTables, "LawyerInfo","ChatBean","MessageInfo","MessageRelation");
  }

  // Deletes every row in all four tables, then checkpoints the log and compacts the file.
  @Override
  public void clearAllTables() {
    // Throws when called on the main thread unless the builder allowed main-thread queries,
    // because the deletes and VACUUM below can block for a long time.
    super.assertNotMainThread();
    // Getting the writable database can itself trigger creation or migration if the file has not
    // been opened yet.
    final SupportSQLiteDatabase _db = super.getOpenHelper().getWritableDatabase();
    try {
      // Running the four deletes in one transaction makes them all-or-nothing: if one throws,
      // setTransactionSuccessful is skipped and endTransaction rolls back the deletes that already
      // ran.
      super.beginTransaction();
      // A DELETE without a WHERE clause empties the table but keeps its schema. LawyerInfo's
      // AUTOINCREMENT counter in sqlite_sequence is not reset, so new rows continue after the
      // highest key used before.
      _db.execSQL("DELETE FROM `LawyerInfo`");
      _db.execSQL("DELETE FROM `ChatBean`");
      _db.execSQL("DELETE FROM `MessageInfo`");
      _db.execSQL("DELETE FROM `MessageRelation`");
      // Marks the transaction successful only after all four deletes have run.
      super.setTransactionSuccessful();
    } finally {
      // Placed in finally so the transaction is always closed, committed or rolled back, even when
      // a delete throws.
      super.endTransaction();
      // Runs a full write-ahead-log checkpoint so logged changes reach the main file. The returned
      // cursor is closed at once because only the side effect is wanted.
      _db.query("PRAGMA wal_checkpoint(FULL)").close();
      // SQLite refuses VACUUM inside a transaction. If the caller already had an outer transaction
      // open, endTransaction above closed only the inner one, and the VACUUM is skipped.
      if (!_db.inTransaction()) {
        // Rebuilds the file to release the space freed by the deletes.
        _db.execSQL("VACUUM");
      }
    }
  }

  // Maps each DAO interface to the converter classes its implementation needs, so the base class
  // can match them against the converters supplied to the builder.
  @Override
  public Map<Class<?>, List<Class<?>>> getRequiredTypeConverters() {
    final HashMap<Class<?>, List<Class<?>>> _typeConvertersMap = new HashMap<Class<?>, List<Class<?>>>();
    // Each DAO implementation reports its own list through a static method; this map only gathers
    // the four lists.
    _typeConvertersMap.put(CacheDatabase.LawyerDao.class, CacheDatabaseLawyerDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDatabase.MessageDao.class, CacheDatabaseMessageDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDatabase.ChatDao.class, CacheDatabaseChatDao_Impl.getRequiredConverters());
    _typeConvertersMap.put(CacheDatabase.MessageRelationDao.class, CacheDatabaseMessageRelationDao_Impl.getRequiredConverters());
    return _typeConvertersMap;
  }

  // Returns the single LawyerDao, creating it on first use with double-checked locking.
  @Override
  public CacheDatabase.LawyerDao lawyerDao() {
    // Fast path: once the field is set, no lock is taken.
    if (_lawyerDao != null) {
      return _lawyerDao;
    } else {
      // Locks on this database object, so two threads that both saw null take turns here.
      synchronized(this) {
        // Checked again inside the lock because another thread may have created the DAO while this
        // one waited. Without this check a second instance would replace the first.
        if(_lawyerDao == null) {
          // The DAO receives this database, so its queries run through the same open helper and
          // invalidation tracker.
          _lawyerDao = new CacheDatabaseLawyerDao_Impl(this);
        }
        // Returns, from inside the lock, either the instance just stored or the one another thread
        // stored first.
        return _lawyerDao;
      }
    }
  }

  // Gives the single MessageDao with the same lazy, create-once rule as lawyerDao.
  @Override
  public CacheDatabase.MessageDao messageDao() {
    if (_messageDao != null) {
      return _messageDao;
    } else {
      synchronized(this) {
        // A second null check under the lock keeps concurrent first calls from building two
        // MessageDao objects.
        if(_messageDao == null) {
          _messageDao = new CacheDatabaseMessageDao_Impl(this);
        }
        return _messageDao;
      }
    }
  }

  // Gives the single ChatDao, built on first call and cached in the volatile field.
  @Override
  public CacheDatabase.ChatDao chatDao() {
    if (_chatDao != null) {
      return _chatDao;
    } else {
      synchronized(this) {
        // The re-check inside the lock matters when two threads reach this point together on the
        // first call.
        if(_chatDao == null) {
          _chatDao = new CacheDatabaseChatDao_Impl(this);
        }
        return _chatDao;
      }
    }
  }

  // Gives the single MessageRelationDao, created lazily like the other three.
  @Override
  public CacheDatabase.MessageRelationDao messageRelationDao() {
    if (_messageRelationDao != null) {
      return _messageRelationDao;
    } else {
      synchronized(this) {
        // Only the first thread to get the lock while the field is still null constructs the DAO;
        // later threads reuse it.
        if(_messageRelationDao == null) {
          _messageRelationDao = new CacheDatabaseMessageRelationDao_Impl(this);
        }
        return _messageRelationDao;
      }
    }
  }
}
