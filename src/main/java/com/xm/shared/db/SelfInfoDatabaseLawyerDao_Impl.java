/*
 * Stores and loads LawyerInfo rows in a SQLite table named LawyerInfo through Room, implementing
 * the LawyerDao declared inside SelfInfoDatabase. The constructor builds three statement adapters:
 * insert-or-replace, delete by db_id, and full update by db_id. Each adapter pairs fixed SQL with
 * a bind method that copies entity getters into numbered placeholders. Each public write method
 * runs one adapter call inside a transaction on the shared RoomDatabase. query goes the other way,
 * turning each cursor row into a LawyerInfo by looking columns up by name. The insert SQL, update
 * SQL and bind indices must stay aligned position by position.
 */
package com.xm.shared.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.shared.model.databean.LawyerInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings({"unchecked", "deprecation"})
public final class SelfInfoDatabaseLawyerDao_Impl implements SelfInfoDatabase.LawyerDao {
  // The one database that all three adapters and every public method use; the adapters prepare
  // their SQL against it and the public methods open and close transactions on it.
  private final RoomDatabase __db;

  // Runs the INSERT OR REPLACE statement for one entity at a time; both insert overloads go
  // through it.
  private final EntityInsertionAdapter<LawyerInfo> __insertionAdapterOfLawyerInfo;

  // Runs the delete statement, which finds the row only by db_id; every other field of the passed
  // entity is ignored.
  private final EntityDeletionOrUpdateAdapter<LawyerInfo> __deletionAdapterOfLawyerInfo;

  // Runs the full-row update keyed on db_id; the same db_id is bound both as a new column value
  // and as the WHERE key.
  private final EntityDeletionOrUpdateAdapter<LawyerInfo> __updateAdapterOfLawyerInfo;

  // Only stores the database and builds the adapters; no SQL runs in the constructor, and each
  // adapter prepares its statement from its own createQuery text.
  public SelfInfoDatabaseLawyerDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    // The SQL text comes from createQuery and the values from bind, which is called once per
    // entity being written.
    this.__insertionAdapterOfLawyerInfo = new EntityInsertionAdapter<LawyerInfo>(__db) {
      @Override
      public String createQuery() {
        // Lists 47 columns and 47 placeholders in the same order as the bind indices below. OR
        // REPLACE means a row that clashes on the primary key or a unique column is removed and
        // the new one written in its place. The last placeholder goes through nullif, so a db_id
        // of 0 is written as NULL; if db_id is the table's integer primary key, SQLite then picks
        // a fresh key, while for example db_id 12 overwrites row 12.
        return "INSERT OR REPLACE INTO `LawyerInfo` (`allow_recommendation`,`allow_search`,`answer_question`,`answer_support`,`begin_to_work_at`,`category_id`,`certificate_category`,`certificate_data`,`cover_img`,`end_the_work_at`,`id`,`user_id`,`im_support`,`issue_title`,`issue_type`,`lqc_no`,`mechanism`,`night_mode`,`oc_no`,`office_address`,`order_phone`,`professional_field`,`quick_reply`,`real_name`,`refuse_reason`,`region`,`remarks`,`resident_no`,`score`,`sex`,`sms_support`,`status`,`telephony_support`,`created_at`,`updated_at`,`profile_photo`,`year`,`urgent_support`,`preferred`,`working_at`,`account_name`,`account_number`,`balance`,`frozen_balance`,`phone`,`share_url`,`db_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LawyerInfo value) {
        // Placeholders are numbered from 1 and must follow the column order in createQuery; int
        // getters are widened to long by bindLong, so integer columns receive the value unchanged.
        stmt.bindLong(1, value.getAllow_recommendation());
        stmt.bindLong(2, value.getAllow_search());
        // Each String field is checked for null and bound as SQL NULL in that case, so a null Java
        // field is stored as NULL and the reader later gives it back as null.
        if (value.getAnswer_question() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_question());
        }
        stmt.bindLong(4, value.getAnswer_support());
        stmt.bindLong(5, value.getBegin_to_work_at());
        if (value.getCategory_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory_id());
        }
        if (value.getCertificate_category() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertificate_category());
        }
        if (value.getCertificate_data() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCertificate_data());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover_img());
        }
        stmt.bindLong(10, value.getEnd_the_work_at());
        // id and user_id go into their own ordinary columns; neither is the key the adapters use,
        // which is db_id at placeholder 47.
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getUser_id());
        stmt.bindLong(13, value.getIm_support());
        if (value.getIssue_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssue_title());
        }
        if (value.getIssue_type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIssue_type());
        }
        if (value.getLqc_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLqc_no());
        }
        if (value.getMechanism() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMechanism());
        }
        stmt.bindLong(18, value.getNight_mode());
        if (value.getOc_no() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOc_no());
        }
        if (value.getOffice_address() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOffice_address());
        }
        if (value.getOrder_phone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrder_phone());
        }
        if (value.getProfessional_field() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfessional_field());
        }
        if (value.getQuick_reply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuick_reply());
        }
        if (value.getReal_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReal_name());
        }
        if (value.getRefuse_reason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRefuse_reason());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegion());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRemarks());
        }
        if (value.getResident_no() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getResident_no());
        }
        if (value.getScore() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getScore());
        }
        stmt.bindLong(30, value.getSex());
        stmt.bindLong(31, value.getSms_support());
        stmt.bindLong(32, value.getStatus());
        stmt.bindLong(33, value.getTelephony_support());
        if (value.getCreated_at() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUpdated_at());
        }
        if (value.getProfile_photo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProfile_photo());
        }
        if (value.getYear() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getYear());
        }
        stmt.bindLong(38, value.getUrgent_support());
        final int _tmp;
        // The boolean preferred is stored as an integer, true as 1 and false as 0; the reader
        // treats any non-zero value as true.
        _tmp = value.getPreferred() ? 1 : 0;
        stmt.bindLong(39, _tmp);
        if (value.getWorking_at() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWorking_at());
        }
        if (value.getAccount_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAccount_name());
        }
        if (value.getAccount_number() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAccount_number());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBalance());
        }
        if (value.getFrozen_balance() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFrozen_balance());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPhone());
        }
        if (value.getShare_url() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getShare_url());
        }
        // db_id is bound as a plain long here; the nullif in the SQL, not this line, decides
        // whether it is stored as NULL.
        stmt.bindLong(47, value.getDb_id());
      }
    };
    this.__deletionAdapterOfLawyerInfo = new EntityDeletionOrUpdateAdapter<LawyerInfo>(__db) {
      @Override
      public String createQuery() {
        // Removes the rows whose db_id equals the bound value; if no row matches, the statement
        // changes nothing and raises no error.
        return "DELETE FROM `LawyerInfo` WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LawyerInfo value) {
        // Only db_id is bound, so two entities with the same db_id but different contents delete
        // the same row.
        stmt.bindLong(1, value.getDb_id());
      }
    };
    this.__updateAdapterOfLawyerInfo = new EntityDeletionOrUpdateAdapter<LawyerInfo>(__db) {
      @Override
      public String createQuery() {
        // Sets all 47 columns, db_id included, on the row matched by WHERE db_id, giving 48
        // placeholders. OR ABORT makes a constraint violation fail this statement with an
        // exception and undo its own change, after which the transaction in update rolls back. A
        // db_id with no matching row updates nothing.
        return "UPDATE OR ABORT `LawyerInfo` SET `allow_recommendation` = ?,`allow_search` = ?,`answer_question` = ?,`answer_support` = ?,`begin_to_work_at` = ?,`category_id` = ?,`certificate_category` = ?,`certificate_data` = ?,`cover_img` = ?,`end_the_work_at` = ?,`id` = ?,`user_id` = ?,`im_support` = ?,`issue_title` = ?,`issue_type` = ?,`lqc_no` = ?,`mechanism` = ?,`night_mode` = ?,`oc_no` = ?,`office_address` = ?,`order_phone` = ?,`professional_field` = ?,`quick_reply` = ?,`real_name` = ?,`refuse_reason` = ?,`region` = ?,`remarks` = ?,`resident_no` = ?,`score` = ?,`sex` = ?,`sms_support` = ?,`status` = ?,`telephony_support` = ?,`created_at` = ?,`updated_at` = ?,`profile_photo` = ?,`year` = ?,`urgent_support` = ?,`preferred` = ?,`working_at` = ?,`account_name` = ?,`account_number` = ?,`balance` = ?,`frozen_balance` = ?,`phone` = ?,`share_url` = ?,`db_id` = ? WHERE `db_id` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, LawyerInfo value) {
        // Placeholders 1 to 47 mirror the insert binding exactly, so a field added to one bind
        // method must be added to the other at the same index.
        stmt.bindLong(1, value.getAllow_recommendation());
        stmt.bindLong(2, value.getAllow_search());
        if (value.getAnswer_question() == null) {
          stmt.bindNull(3);
        } else {
          stmt.bindString(3, value.getAnswer_question());
        }
        stmt.bindLong(4, value.getAnswer_support());
        stmt.bindLong(5, value.getBegin_to_work_at());
        if (value.getCategory_id() == null) {
          stmt.bindNull(6);
        } else {
          stmt.bindString(6, value.getCategory_id());
        }
        if (value.getCertificate_category() == null) {
          stmt.bindNull(7);
        } else {
          stmt.bindString(7, value.getCertificate_category());
        }
        if (value.getCertificate_data() == null) {
          stmt.bindNull(8);
        } else {
          stmt.bindString(8, value.getCertificate_data());
        }
        if (value.getCover_img() == null) {
          stmt.bindNull(9);
        } else {
          stmt.bindString(9, value.getCover_img());
        }
        stmt.bindLong(10, value.getEnd_the_work_at());
        stmt.bindLong(11, value.getId());
        stmt.bindLong(12, value.getUser_id());
        stmt.bindLong(13, value.getIm_support());
        if (value.getIssue_title() == null) {
          stmt.bindNull(14);
        } else {
          stmt.bindString(14, value.getIssue_title());
        }
        if (value.getIssue_type() == null) {
          stmt.bindNull(15);
        } else {
          stmt.bindString(15, value.getIssue_type());
        }
        if (value.getLqc_no() == null) {
          stmt.bindNull(16);
        } else {
          stmt.bindString(16, value.getLqc_no());
        }
        if (value.getMechanism() == null) {
          stmt.bindNull(17);
        } else {
          stmt.bindString(17, value.getMechanism());
        }
        stmt.bindLong(18, value.getNight_mode());
        if (value.getOc_no() == null) {
          stmt.bindNull(19);
        } else {
          stmt.bindString(19, value.getOc_no());
        }
        if (value.getOffice_address() == null) {
          stmt.bindNull(20);
        } else {
          stmt.bindString(20, value.getOffice_address());
        }
        if (value.getOrder_phone() == null) {
          stmt.bindNull(21);
        } else {
          stmt.bindString(21, value.getOrder_phone());
        }
        if (value.getProfessional_field() == null) {
          stmt.bindNull(22);
        } else {
          stmt.bindString(22, value.getProfessional_field());
        }
        if (value.getQuick_reply() == null) {
          stmt.bindNull(23);
        } else {
          stmt.bindString(23, value.getQuick_reply());
        }
        if (value.getReal_name() == null) {
          stmt.bindNull(24);
        } else {
          stmt.bindString(24, value.getReal_name());
        }
        if (value.getRefuse_reason() == null) {
          stmt.bindNull(25);
        } else {
          stmt.bindString(25, value.getRefuse_reason());
        }
        if (value.getRegion() == null) {
          stmt.bindNull(26);
        } else {
          stmt.bindString(26, value.getRegion());
        }
        if (value.getRemarks() == null) {
          stmt.bindNull(27);
        } else {
          stmt.bindString(27, value.getRemarks());
        }
        if (value.getResident_no() == null) {
          stmt.bindNull(28);
        } else {
          stmt.bindString(28, value.getResident_no());
        }
        if (value.getScore() == null) {
          stmt.bindNull(29);
        } else {
          stmt.bindString(29, value.getScore());
        }
        stmt.bindLong(30, value.getSex());
        stmt.bindLong(31, value.getSms_support());
        stmt.bindLong(32, value.getStatus());
        stmt.bindLong(33, value.getTelephony_support());
        if (value.getCreated_at() == null) {
          stmt.bindNull(34);
        } else {
          stmt.bindString(34, value.getCreated_at());
        }
        if (value.getUpdated_at() == null) {
          stmt.bindNull(35);
        } else {
          stmt.bindString(35, value.getUpdated_at());
        }
        if (value.getProfile_photo() == null) {
          stmt.bindNull(36);
        } else {
          stmt.bindString(36, value.getProfile_photo());
        }
        if (value.getYear() == null) {
          stmt.bindNull(37);
        } else {
          stmt.bindString(37, value.getYear());
        }
        stmt.bindLong(38, value.getUrgent_support());
        final int _tmp;
        _tmp = value.getPreferred() ? 1 : 0;
        stmt.bindLong(39, _tmp);
        if (value.getWorking_at() == null) {
          stmt.bindNull(40);
        } else {
          stmt.bindString(40, value.getWorking_at());
        }
        if (value.getAccount_name() == null) {
          stmt.bindNull(41);
        } else {
          stmt.bindString(41, value.getAccount_name());
        }
        if (value.getAccount_number() == null) {
          stmt.bindNull(42);
        } else {
          stmt.bindString(42, value.getAccount_number());
        }
        if (value.getBalance() == null) {
          stmt.bindNull(43);
        } else {
          stmt.bindString(43, value.getBalance());
        }
        if (value.getFrozen_balance() == null) {
          stmt.bindNull(44);
        } else {
          stmt.bindString(44, value.getFrozen_balance());
        }
        if (value.getPhone() == null) {
          stmt.bindNull(45);
        } else {
          stmt.bindString(45, value.getPhone());
        }
        if (value.getShare_url() == null) {
          stmt.bindNull(46);
        } else {
          stmt.bindString(46, value.getShare_url());
        }
        // Placeholder 47 writes db_id back into the SET list, so the key column is set to the
        // value it already has.
        stmt.bindLong(47, value.getDb_id());
        // Placeholder 48 is the WHERE key. Example: an entity with db_id 5 binds 5 at both 47 and
        // 48 and overwrites every other column of row 5.
        stmt.bindLong(48, value.getDb_id());
      }
    };
  }

  // Returns an empty list because every column maps to an int, long, boolean or String that is
  // handled directly in this class, so no type converter classes are needed.
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  // Builds one LawyerInfo from the cursor's current row without moving the cursor; query calls it
  // once per row after moveToNext. Columns are found by name, so the caller's SELECT may list them
  // in any order or leave some out.
  private LawyerInfo __entityCursorConverter_ComXmSharedModelDatabeanLawyerInfo(Cursor cursor) {
    // getColumnIndex returns -1 for a column the cursor lacks; every read below checks for -1 and
    // falls back to a default instead of reading at an invalid index.
    final int _cursorIndexOfAllowRecommendation = cursor.getColumnIndex("allow_recommendation");
    final int _cursorIndexOfAllowSearch = cursor.getColumnIndex("allow_search");
    final int _cursorIndexOfAnswerQuestion = cursor.getColumnIndex("answer_question");
    final int _cursorIndexOfAnswerSupport = cursor.getColumnIndex("answer_support");
    final int _cursorIndexOfBeginToWorkAt = cursor.getColumnIndex("begin_to_work_at");
    final int _cursorIndexOfCategoryId = cursor.getColumnIndex("category_id");
    final int _cursorIndexOfCertificateCategory = cursor.getColumnIndex("certificate_category");
    final int _cursorIndexOfCertificateData = cursor.getColumnIndex("certificate_data");
    final int _cursorIndexOfCoverImg = cursor.getColumnIndex("cover_img");
    final int _cursorIndexOfEndTheWorkAt = cursor.getColumnIndex("end_the_work_at");
    final int _cursorIndexOfId = cursor.getColumnIndex("id");
    final int _cursorIndexOfUserId = cursor.getColumnIndex("user_id");
    final int _cursorIndexOfImSupport = cursor.getColumnIndex("im_support");
    final int _cursorIndexOfIssueTitle = cursor.getColumnIndex("issue_title");
    final int _cursorIndexOfIssueType = cursor.getColumnIndex("issue_type");
    final int _cursorIndexOfLqcNo = cursor.getColumnIndex("lqc_no");
    final int _cursorIndexOfMechanism = cursor.getColumnIndex("mechanism");
    final int _cursorIndexOfNightMode = cursor.getColumnIndex("night_mode");
    final int _cursorIndexOfOcNo = cursor.getColumnIndex("oc_no");
    final int _cursorIndexOfOfficeAddress = cursor.getColumnIndex("office_address");
    final int _cursorIndexOfOrderPhone = cursor.getColumnIndex("order_phone");
    final int _cursorIndexOfProfessionalField = cursor.getColumnIndex("professional_field");
    final int _cursorIndexOfQuickReply = cursor.getColumnIndex("quick_reply");
    final int _cursorIndexOfRealName = cursor.getColumnIndex("real_name");
    final int _cursorIndexOfRefuseReason = cursor.getColumnIndex("refuse_reason");
    final int _cursorIndexOfRegion = cursor.getColumnIndex("region");
    final int _cursorIndexOfRemarks = cursor.getColumnIndex("remarks");
    final int _cursorIndexOfResidentNo = cursor.getColumnIndex("resident_no");
    final int _cursorIndexOfScore = cursor.getColumnIndex("score");
    final int _cursorIndexOfSex = cursor.getColumnIndex("sex");
    final int _cursorIndexOfSmsSupport = cursor.getColumnIndex("sms_support");
    final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
    final int _cursorIndexOfTelephonySupport = cursor.getColumnIndex("telephony_support");
    final int _cursorIndexOfCreatedAt = cursor.getColumnIndex("created_at");
    final int _cursorIndexOfUpdatedAt = cursor.getColumnIndex("updated_at");
    final int _cursorIndexOfProfilePhoto = cursor.getColumnIndex("profile_photo");
    final int _cursorIndexOfYear = cursor.getColumnIndex("year");
    final int _cursorIndexOfUrgentSupport = cursor.getColumnIndex("urgent_support");
    final int _cursorIndexOfPreferred = cursor.getColumnIndex("preferred");
    final int _cursorIndexOfWorkingAt = cursor.getColumnIndex("working_at");
    final int _cursorIndexOfAccountName = cursor.getColumnIndex("account_name");
    final int _cursorIndexOfAccountNumber = cursor.getColumnIndex("account_number");
    final int _cursorIndexOfBalance = cursor.getColumnIndex("balance");
    final int _cursorIndexOfFrozenBalance = cursor.getColumnIndex("frozen_balance");
    final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
    final int _cursorIndexOfShareUrl = cursor.getColumnIndex("share_url");
    final int _cursorIndexOfDbId = cursor.getColumnIndex("db_id");
    final LawyerInfo entity;
    final int _tmpAllow_recommendation;
    // A missing int column defaults to 0. A present one is read with getInt, so the stored value
    // must fit in a Java int to come back unchanged.
    if (_cursorIndexOfAllowRecommendation == -1) {
      _tmpAllow_recommendation = 0;
    } else {
      _tmpAllow_recommendation = cursor.getInt(_cursorIndexOfAllowRecommendation);
    }
    final int _tmpAllow_search;
    if (_cursorIndexOfAllowSearch == -1) {
      _tmpAllow_search = 0;
    } else {
      _tmpAllow_search = cursor.getInt(_cursorIndexOfAllowSearch);
    }
    final String _tmpAnswer_question;
    // A String comes back null either when the column is missing or when the row holds SQL NULL;
    // isNull is only consulted after the -1 check, so it never sees an invalid index.
    if (_cursorIndexOfAnswerQuestion == -1 || cursor.isNull(_cursorIndexOfAnswerQuestion)) {
      _tmpAnswer_question = null;
    } else {
      _tmpAnswer_question = cursor.getString(_cursorIndexOfAnswerQuestion);
    }
    final int _tmpAnswer_support;
    if (_cursorIndexOfAnswerSupport == -1) {
      _tmpAnswer_support = 0;
    } else {
      _tmpAnswer_support = cursor.getInt(_cursorIndexOfAnswerSupport);
    }
    final int _tmpBegin_to_work_at;
    if (_cursorIndexOfBeginToWorkAt == -1) {
      _tmpBegin_to_work_at = 0;
    } else {
      _tmpBegin_to_work_at = cursor.getInt(_cursorIndexOfBeginToWorkAt);
    }
    final String _tmpCategory_id;
    if (_cursorIndexOfCategoryId == -1 || cursor.isNull(_cursorIndexOfCategoryId)) {
      _tmpCategory_id = null;
    } else {
      _tmpCategory_id = cursor.getString(_cursorIndexOfCategoryId);
    }
    final String _tmpCertificate_category;
    if (_cursorIndexOfCertificateCategory == -1 || cursor.isNull(_cursorIndexOfCertificateCategory)) {
      _tmpCertificate_category = null;
    } else {
      _tmpCertificate_category = cursor.getString(_cursorIndexOfCertificateCategory);
    }
    final String _tmpCertificate_data;
    if (_cursorIndexOfCertificateData == -1 || cursor.isNull(_cursorIndexOfCertificateData)) {
      _tmpCertificate_data = null;
    } else {
      _tmpCertificate_data = cursor.getString(_cursorIndexOfCertificateData);
    }
    final String _tmpCover_img;
    if (_cursorIndexOfCoverImg == -1 || cursor.isNull(_cursorIndexOfCoverImg)) {
      _tmpCover_img = null;
    } else {
      _tmpCover_img = cursor.getString(_cursorIndexOfCoverImg);
    }
    final int _tmpEnd_the_work_at;
    if (_cursorIndexOfEndTheWorkAt == -1) {
      _tmpEnd_the_work_at = 0;
    } else {
      _tmpEnd_the_work_at = cursor.getInt(_cursorIndexOfEndTheWorkAt);
    }
    final int _tmpId;
    if (_cursorIndexOfId == -1) {
      _tmpId = 0;
    } else {
      _tmpId = cursor.getInt(_cursorIndexOfId);
    }
    final int _tmpUser_id;
    if (_cursorIndexOfUserId == -1) {
      _tmpUser_id = 0;
    } else {
      _tmpUser_id = cursor.getInt(_cursorIndexOfUserId);
    }
    final int _tmpIm_support;
    if (_cursorIndexOfImSupport == -1) {
      _tmpIm_support = 0;
    } else {
      _tmpIm_support = cursor.getInt(_cursorIndexOfImSupport);
    }
    final String _tmpIssue_title;
    if (_cursorIndexOfIssueTitle == -1 || cursor.isNull(_cursorIndexOfIssueTitle)) {
      _tmpIssue_title = null;
    } else {
      _tmpIssue_title = cursor.getString(_cursorIndexOfIssueTitle);
    }
    final String _tmpIssue_type;
    if (_cursorIndexOfIssueType == -1 || cursor.isNull(_cursorIndexOfIssueType)) {
      _tmpIssue_type = null;
    } else {
      _tmpIssue_type = cursor.getString(_cursorIndexOfIssueType);
    }
    final String _tmpLqc_no;
    if (_cursorIndexOfLqcNo == -1 || cursor.isNull(_cursorIndexOfLqcNo)) {
      _tmpLqc_no = null;
    } else {
      _tmpLqc_no = cursor.getString(_cursorIndexOfLqcNo);
    }
    final String _tmpMechanism;
    if (_cursorIndexOfMechanism == -1 || cursor.isNull(_cursorIndexOfMechanism)) {
      _tmpMechanism = null;
    } else {
      _tmpMechanism = cursor.getString(_cursorIndexOfMechanism);
    }
    final int _tmpNight_mode;
    if (_cursorIndexOfNightMode == -1) {
      _tmpNight_mode = 0;
    } else {
      _tmpNight_mode = cursor.getInt(_cursorIndexOfNightMode);
    }
    final String _tmpOc_no;
    if (_cursorIndexOfOcNo == -1 || cursor.isNull(_cursorIndexOfOcNo)) {
      _tmpOc_no = null;
    } else {
      _tmpOc_no = cursor.getString(_cursorIndexOfOcNo);
    }
    final String _tmpOffice_address;
    if (_cursorIndexOfOfficeAddress == -1 || cursor.isNull(_cursorIndexOfOfficeAddress)) {
      _tmpOffice_address = null;
    } else {
      _tmpOffice_address = cursor.getString(_cursorIndexOfOfficeAddress);
    }
    final String _tmpOrder_phone;
    if (_cursorIndexOfOrderPhone == -1 || cursor.isNull(_cursorIndexOfOrderPhone)) {
      _tmpOrder_phone = null;
    } else {
      _tmpOrder_phone = cursor.getString(_cursorIndexOfOrderPhone);
    }
    final String _tmpProfessional_field;
    if (_cursorIndexOfProfessionalField == -1 || cursor.isNull(_cursorIndexOfProfessionalField)) {
      _tmpProfessional_field = null;
    } else {
      _tmpProfessional_field = cursor.getString(_cursorIndexOfProfessionalField);
    }
    final String _tmpQuick_reply;
    if (_cursorIndexOfQuickReply == -1 || cursor.isNull(_cursorIndexOfQuickReply)) {
      _tmpQuick_reply = null;
    } else {
      _tmpQuick_reply = cursor.getString(_cursorIndexOfQuickReply);
    }
    final String _tmpReal_name;
    if (_cursorIndexOfRealName == -1 || cursor.isNull(_cursorIndexOfRealName)) {
      _tmpReal_name = null;
    } else {
      _tmpReal_name = cursor.getString(_cursorIndexOfRealName);
    }
    final String _tmpRefuse_reason;
    if (_cursorIndexOfRefuseReason == -1 || cursor.isNull(_cursorIndexOfRefuseReason)) {
      _tmpRefuse_reason = null;
    } else {
      _tmpRefuse_reason = cursor.getString(_cursorIndexOfRefuseReason);
    }
    final String _tmpRegion;
    if (_cursorIndexOfRegion == -1 || cursor.isNull(_cursorIndexOfRegion)) {
      _tmpRegion = null;
    } else {
      _tmpRegion = cursor.getString(_cursorIndexOfRegion);
    }
    final String _tmpRemarks;
    if (_cursorIndexOfRemarks == -1 || cursor.isNull(_cursorIndexOfRemarks)) {
      _tmpRemarks = null;
    } else {
      _tmpRemarks = cursor.getString(_cursorIndexOfRemarks);
    }
    final String _tmpResident_no;
    if (_cursorIndexOfResidentNo == -1 || cursor.isNull(_cursorIndexOfResidentNo)) {
      _tmpResident_no = null;
    } else {
      _tmpResident_no = cursor.getString(_cursorIndexOfResidentNo);
    }
    final String _tmpScore;
    if (_cursorIndexOfScore == -1 || cursor.isNull(_cursorIndexOfScore)) {
      _tmpScore = null;
    } else {
      _tmpScore = cursor.getString(_cursorIndexOfScore);
    }
    final int _tmpSex;
    if (_cursorIndexOfSex == -1) {
      _tmpSex = 0;
    } else {
      _tmpSex = cursor.getInt(_cursorIndexOfSex);
    }
    final int _tmpSms_support;
    if (_cursorIndexOfSmsSupport == -1) {
      _tmpSms_support = 0;
    } else {
      _tmpSms_support = cursor.getInt(_cursorIndexOfSmsSupport);
    }
    final int _tmpStatus;
    if (_cursorIndexOfStatus == -1) {
      _tmpStatus = 0;
    } else {
      _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
    }
    final int _tmpTelephony_support;
    if (_cursorIndexOfTelephonySupport == -1) {
      _tmpTelephony_support = 0;
    } else {
      _tmpTelephony_support = cursor.getInt(_cursorIndexOfTelephonySupport);
    }
    final String _tmpCreated_at;
    if (_cursorIndexOfCreatedAt == -1 || cursor.isNull(_cursorIndexOfCreatedAt)) {
      _tmpCreated_at = null;
    } else {
      _tmpCreated_at = cursor.getString(_cursorIndexOfCreatedAt);
    }
    final String _tmpUpdated_at;
    if (_cursorIndexOfUpdatedAt == -1 || cursor.isNull(_cursorIndexOfUpdatedAt)) {
      _tmpUpdated_at = null;
    } else {
      _tmpUpdated_at = cursor.getString(_cursorIndexOfUpdatedAt);
    }
    final String _tmpProfile_photo;
    if (_cursorIndexOfProfilePhoto == -1 || cursor.isNull(_cursorIndexOfProfilePhoto)) {
      _tmpProfile_photo = null;
    } else {
      _tmpProfile_photo = cursor.getString(_cursorIndexOfProfilePhoto);
    }
    final String _tmpYear;
    if (_cursorIndexOfYear == -1 || cursor.isNull(_cursorIndexOfYear)) {
      _tmpYear = null;
    } else {
      _tmpYear = cursor.getString(_cursorIndexOfYear);
    }
    final int _tmpUrgent_support;
    if (_cursorIndexOfUrgentSupport == -1) {
      _tmpUrgent_support = 0;
    } else {
      _tmpUrgent_support = cursor.getInt(_cursorIndexOfUrgentSupport);
    }
    // A missing preferred column yields false; otherwise any non-zero integer counts as true, so 1
    // or 2 give true and only 0 gives false.
    final boolean _tmpPreferred;
    if (_cursorIndexOfPreferred == -1) {
      _tmpPreferred = false;
    } else {
      final int _tmp;
      _tmp = cursor.getInt(_cursorIndexOfPreferred);
      _tmpPreferred = _tmp != 0;
    }
    final String _tmpWorking_at;
    if (_cursorIndexOfWorkingAt == -1 || cursor.isNull(_cursorIndexOfWorkingAt)) {
      _tmpWorking_at = null;
    } else {
      _tmpWorking_at = cursor.getString(_cursorIndexOfWorkingAt);
    }
    final String _tmpAccount_name;
    if (_cursorIndexOfAccountName == -1 || cursor.isNull(_cursorIndexOfAccountName)) {
      _tmpAccount_name = null;
    } else {
      _tmpAccount_name = cursor.getString(_cursorIndexOfAccountName);
    }
    final String _tmpAccount_number;
    if (_cursorIndexOfAccountNumber == -1 || cursor.isNull(_cursorIndexOfAccountNumber)) {
      _tmpAccount_number = null;
    } else {
      _tmpAccount_number = cursor.getString(_cursorIndexOfAccountNumber);
    }
    final String _tmpBalance;
    if (_cursorIndexOfBalance == -1 || cursor.isNull(_cursorIndexOfBalance)) {
      _tmpBalance = null;
    } else {
      _tmpBalance = cursor.getString(_cursorIndexOfBalance);
    }
    final String _tmpFrozen_balance;
    if (_cursorIndexOfFrozenBalance == -1 || cursor.isNull(_cursorIndexOfFrozenBalance)) {
      _tmpFrozen_balance = null;
    } else {
      _tmpFrozen_balance = cursor.getString(_cursorIndexOfFrozenBalance);
    }
    final String _tmpPhone;
    if (_cursorIndexOfPhone == -1 || cursor.isNull(_cursorIndexOfPhone)) {
      _tmpPhone = null;
    } else {
      _tmpPhone = cursor.getString(_cursorIndexOfPhone);
    }
    final String _tmpShare_url;
    if (_cursorIndexOfShareUrl == -1 || cursor.isNull(_cursorIndexOfShareUrl)) {
      _tmpShare_url = null;
    } else {
      _tmpShare_url = cursor.getString(_cursorIndexOfShareUrl);
    }
    // Every value except db_id is passed to the LawyerInfo constructor in the same order as the
    // insert columns; db_id is not a constructor argument and is set separately below.
    entity = new LawyerInfo(_tmpAllow_recommendation,_tmpAllow_search,_tmpAnswer_question,_tmpAnswer_support,_tmpBegin_to_work_at,_tmpCategory_id,_tmpCertificate_category,_tmpCertificate_data,_tmpCover_img,_tmpEnd_the_work_at,_tmpId,_tmpUser_id,_tmpIm_support,_tmpIssue_title,_tmpIssue_type,_tmpLqc_no,_tmpMechanism,_tmpNight_mode,_tmpOc_no,_tmpOffice_address,_tmpOrder_phone,_tmpProfessional_field,_tmpQuick_reply,_tmpReal_name,_tmpRefuse_reason,_tmpRegion,_tmpRemarks,_tmpResident_no,_tmpScore,_tmpSex,_tmpSms_support,_tmpStatus,_tmpTelephony_support,_tmpCreated_at,_tmpUpdated_at,_tmpProfile_photo,_tmpYear,_tmpUrgent_support,_tmpPreferred,_tmpWorking_at,_tmpAccount_name,_tmpAccount_number,_tmpBalance,_tmpFrozen_balance,_tmpPhone,_tmpShare_url);
    // db_id is read as a long and set only when the column is present; otherwise it stays at
    // whatever the constructor leaves it, so a later delete or update of such an entity uses that
    // value instead of the row's real key.
    if (_cursorIndexOfDbId != -1) {
      entity.setDb_id(cursor.getLong(_cursorIndexOfDbId));
    }
    return entity;
  }

  // Runs any caller-built query, so the SQL, its arguments and the columns it selects come from
  // outside this class; the list holds one entity per row in cursor order and is empty when no row
  // matches.
  @Override
  public List<LawyerInfo> query(SupportSQLiteQuery query) {
    // Throws if called from inside a suspending transaction on this database, where this blocking
    // access is not allowed.
    __db.assertNotSuspendingTransaction();
    // false tells DBUtil not to copy the cursor into memory first, and null means no cancellation
    // signal; the cursor is read directly and this method is responsible for closing it.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getCount sizes the list up front, so it does not regrow while rows are added.
      final List<LawyerInfo> _result = new ArrayList<LawyerInfo>(_cursor.getCount());
      // The cursor starts before the first row, so the first moveToNext lands on row 0, and the
      // loop ends when moveToNext returns false after the last row.
      while(_cursor.moveToNext()) {
        final LawyerInfo _item;
        _item = __entityCursorConverter_ComXmSharedModelDatabeanLawyerInfo(_cursor);
        _result.add(_item);
      }
      return _result;
    } finally {
      // Closing in finally releases the cursor even when building an entity throws, in which case
      // no partial list is returned.
      _cursor.close();
    }
  }

  @Override
  public void delete(LawyerInfo lawyer) {
    // The same suspending-transaction guard as in query, applied before any transaction is begun.
    __db.assertNotSuspendingTransaction();
    // The transaction opens before the adapter call and is marked successful only after it
    // returns, so an exception skips setTransactionSuccessful and endTransaction rolls the change
    // back; insert, update and the list insert follow the same order.
    __db.beginTransaction();
    try {
      // handle binds this entity's db_id and runs the delete; the count of removed rows is not
      // used, so deleting a row that does not exist is silent.
      __deletionAdapterOfLawyerInfo.handle(lawyer);
      __db.setTransactionSuccessful();
    } finally {
      // endTransaction commits only if setTransactionSuccessful ran; when this call is nested
      // inside an outer transaction, the outer one decides the final outcome.
      __db.endTransaction();
    }
  }

  // Writes one entity with INSERT OR REPLACE, so saving an entity whose non-zero db_id already
  // exists overwrites that row instead of failing.
  @Override
  public void insert(LawyerInfo lawyer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // No row id is handed back, so when nullif lets the table choose a new key, the entity
      // passed in is not given that key by this method.
      __insertionAdapterOfLawyerInfo.insert(lawyer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Overwrites every column of the row whose db_id matches the entity; unlike insert, a missing
  // row is not created.
  @Override
  public void update(LawyerInfo lawyer) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The matched-row count is not used, so updating an entity that has no stored row gives no
      // signal.
      __updateAdapterOfLawyerInfo.handle(lawyer);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  // Inserts every entity of the list in one transaction, in list order, each with INSERT OR
  // REPLACE; if any row fails the whole batch is rolled back, and an empty list commits an empty
  // transaction.
  @Override
  public void insert(List<? extends LawyerInfo> lawyers) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // The adapter rebinds its statement for each element; two elements with the same non-zero
      // db_id leave only the later one in the table.
      __insertionAdapterOfLawyerInfo.insert(lawyers);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
