/*
 * Stores UserInfo rows in the `UserInfo` table of a Room database and reads them back. The
 * constructor builds three statement adapters: insert-or-replace, delete by `db_id`, and update by
 * `db_id`. Each adapter binds an entity's fields to positional parameters, and the shared
 * StringListConverter flattens the lawyer-id list into one string. Every write method wraps its
 * adapter call in a transaction that commits only if the call returns normally. Reads go through
 * `query`, which runs a caller-supplied query and turns each cursor row into a UserInfo, using
 * null or zero for columns the result lacks.
 */
package com.xm.shared.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.shared.db.convert.StringListConverter;
import com.xm.shared.model.databean.UserInfo;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

@SuppressWarnings("unchecked")
public final class SelfInfoDatabaseUserDao_Impl implements SelfInfoDatabase.UserDao {
    /**
     * The database that all three adapters prepare their statements against, and on which every
     * DAO method checks the calling context and opens its transaction.
     */
    private final RoomDatabase __db;

    private final EntityInsertionAdapter<UserInfo> __insertionAdapterOfUserInfo;

    private final EntityDeletionOrUpdateAdapter<UserInfo> __deletionAdapterOfUserInfo;

    private final EntityDeletionOrUpdateAdapter<UserInfo> __updateAdapterOfUserInfo;

    /**
     * One converter instance serves both directions: `listToString` when binding inserts and
     * updates, and `stringToList` when reading rows. A list only survives a round trip if the two
     * methods undo each other.
     */
    private final StringListConverter __stringListConverter = new StringListConverter();

    public SelfInfoDatabaseUserDao_Impl(final RoomDatabase __db) {
        this.__db = __db;
        this.__insertionAdapterOfUserInfo = new EntityInsertionAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // On a key or unique conflict, INSERT OR REPLACE removes the existing row and
                // writes the new one, so inserting an entity whose `db_id` already exists
                // overwrites that row. The `nullif(?, 0)` stores a `db_id` of 0 as NULL: 0 becomes
                // NULL, while 7 stays 7.
                return "INSERT OR REPLACE INTO `UserInfo` (`balance`,`clericalId`,`collect_lawyer_ids`,`consultingService`,`create_at`,`frozen_balance`,`id`,`order_count`,`nickname`,`notice_status`,`phone`,`profile_photo`,`status`,`db_id`) VALUES (?,?,?,?,?,?,?,?,?,?,?,?,?,nullif(?, 0))";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // Parameter numbers must follow the column order in the INSERT text above.
                // Nullable string fields bind NULL when absent; the int fields are always bound.
                if (value.getBalance() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBalance());
                }
                if (value.getClericalId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClericalId());
                }
                // The list becomes one string before binding; if the converter returns null, the
                // column gets NULL.
                final String _tmp = __stringListConverter.listToString(value.getCollect_lawyer_ids());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                // Int getters are widened to long for `bindLong`, so no value is lost.
                stmt.bindLong(4, value.getConsultingService());
                if (value.getCreate_at() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreate_at());
                }
                if (value.getFrozen_balance() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFrozen_balance());
                }
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getOrder_count());
                if (value.getNickname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNickname());
                }
                stmt.bindLong(10, value.getNotice_status());
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getProfile_photo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProfile_photo());
                }
                stmt.bindLong(13, value.getStatus());
                // Parameter 14 is the one wrapped by `nullif`, so a `db_id` of 0 reaches the table
                // as NULL.
                stmt.bindLong(14, value.getDb_id());
            }
        };
        this.__deletionAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // Only the `db_id` key selects the row; every other field of the passed entity is
                // ignored.
                return "DELETE FROM `UserInfo` WHERE `db_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                // If no row has this `db_id`, the DELETE removes nothing and raises no error.
                stmt.bindLong(1, value.getDb_id());
            }
        };
        this.__updateAdapterOfUserInfo = new EntityDeletionOrUpdateAdapter<UserInfo>(__db) {
            @Override
            public String createQuery() {
                // With OR ABORT, a constraint violation aborts this statement and leaves the row
                // as it was; the surrounding transaction then rolls back because
                // `setTransactionSuccessful` is never reached.
                return "UPDATE OR ABORT `UserInfo` SET `balance` = ?,`clericalId` = ?,`collect_lawyer_ids` = ?,`consultingService` = ?,`create_at` = ?,`frozen_balance` = ?,`id` = ?,`order_count` = ?,`nickname` = ?,`notice_status` = ?,`phone` = ?,`profile_photo` = ?,`status` = ?,`db_id` = ? WHERE `db_id` = ?";
            }

            @Override
            public void bind(SupportSQLiteStatement stmt, UserInfo value) {
                if (value.getBalance() == null) {
                    stmt.bindNull(1);
                } else {
                    stmt.bindString(1, value.getBalance());
                }
                if (value.getClericalId() == null) {
                    stmt.bindNull(2);
                } else {
                    stmt.bindString(2, value.getClericalId());
                }
                final String _tmp = __stringListConverter.listToString(value.getCollect_lawyer_ids());
                if (_tmp == null) {
                    stmt.bindNull(3);
                } else {
                    stmt.bindString(3, _tmp);
                }
                stmt.bindLong(4, value.getConsultingService());
                if (value.getCreate_at() == null) {
                    stmt.bindNull(5);
                } else {
                    stmt.bindString(5, value.getCreate_at());
                }
                if (value.getFrozen_balance() == null) {
                    stmt.bindNull(6);
                } else {
                    stmt.bindString(6, value.getFrozen_balance());
                }
                stmt.bindLong(7, value.getId());
                stmt.bindLong(8, value.getOrder_count());
                if (value.getNickname() == null) {
                    stmt.bindNull(9);
                } else {
                    stmt.bindString(9, value.getNickname());
                }
                stmt.bindLong(10, value.getNotice_status());
                if (value.getPhone() == null) {
                    stmt.bindNull(11);
                } else {
                    stmt.bindString(11, value.getPhone());
                }
                if (value.getProfile_photo() == null) {
                    stmt.bindNull(12);
                } else {
                    stmt.bindString(12, value.getProfile_photo());
                }
                stmt.bindLong(13, value.getStatus());
                stmt.bindLong(14, value.getDb_id());
                // Parameters 14 and 15 both get the same `db_id`, so the SET keeps the key
                // unchanged while the WHERE finds the row. For `db_id` 3, the statement updates
                // the row where `db_id` = 3 and leaves its key at 3. An update therefore cannot
                // move a row to a new key.
                stmt.bindLong(15, value.getDb_id());
            }
        };
    }

    /**
     * Builds one UserInfo from the cursor's current row. It looks up columns by name rather than
     * by position, so it works for any query whose result uses these column names.
     */
    private UserInfo __entityCursorConverter_comXmSharedModelDatabeanUserInfo(
            final Cursor cursor) {
        final UserInfo _entity;
        // `getColumnIndex` returns -1 when the result set has no such column, for example when a
        // query selects only some columns; every field below checks for that.
        final int _cursorIndexOfBalance = cursor.getColumnIndex("balance");
        final int _cursorIndexOfClericalId = cursor.getColumnIndex("clericalId");
        final int _cursorIndexOfCollectLawyerIds = cursor.getColumnIndex("collect_lawyer_ids");
        final int _cursorIndexOfConsultingService = cursor.getColumnIndex("consultingService");
        final int _cursorIndexOfCreateAt = cursor.getColumnIndex("create_at");
        final int _cursorIndexOfFrozenBalance = cursor.getColumnIndex("frozen_balance");
        final int _cursorIndexOfId = cursor.getColumnIndex("id");
        final int _cursorIndexOfOrderCount = cursor.getColumnIndex("order_count");
        final int _cursorIndexOfNickname = cursor.getColumnIndex("nickname");
        final int _cursorIndexOfNoticeStatus = cursor.getColumnIndex("notice_status");
        final int _cursorIndexOfPhone = cursor.getColumnIndex("phone");
        final int _cursorIndexOfProfilePhoto = cursor.getColumnIndex("profile_photo");
        final int _cursorIndexOfStatus = cursor.getColumnIndex("status");
        final int _cursorIndexOfDbId = cursor.getColumnIndex("db_id");
        final String _tmpBalance;
        // A missing column and a stored SQL NULL both end up as null for string fields.
        if (_cursorIndexOfBalance == -1) {
            _tmpBalance = null;
        } else {
            if (cursor.isNull(_cursorIndexOfBalance)) {
                _tmpBalance = null;
            } else {
                _tmpBalance = cursor.getString(_cursorIndexOfBalance);
            }
        }
        final String _tmpClericalId;
        if (_cursorIndexOfClericalId == -1) {
            _tmpClericalId = null;
        } else {
            if (cursor.isNull(_cursorIndexOfClericalId)) {
                _tmpClericalId = null;
            } else {
                _tmpClericalId = cursor.getString(_cursorIndexOfClericalId);
            }
        }
        final List<String> _tmpCollect_lawyer_ids;
        if (_cursorIndexOfCollectLawyerIds == -1) {
            _tmpCollect_lawyer_ids = null;
        } else {
            final String _tmp;
            if (cursor.isNull(_cursorIndexOfCollectLawyerIds)) {
                _tmp = null;
            } else {
                _tmp = cursor.getString(_cursorIndexOfCollectLawyerIds);
            }
            // The converter runs even when the stored value is NULL, so stringToList must accept null.
            // Its return value is what the entity receives.
            _tmpCollect_lawyer_ids = __stringListConverter.stringToList(_tmp);
        }
        // For int fields, a missing column gives 0. There is no `isNull` check, so a NULL value is
        // passed straight to `getInt`.
        final int _tmpConsultingService;
        if (_cursorIndexOfConsultingService == -1) {
            _tmpConsultingService = 0;
        } else {
            _tmpConsultingService = cursor.getInt(_cursorIndexOfConsultingService);
        }
        final String _tmpCreate_at;
        if (_cursorIndexOfCreateAt == -1) {
            _tmpCreate_at = null;
        } else {
            if (cursor.isNull(_cursorIndexOfCreateAt)) {
                _tmpCreate_at = null;
            } else {
                _tmpCreate_at = cursor.getString(_cursorIndexOfCreateAt);
            }
        }
        final String _tmpFrozen_balance;
        if (_cursorIndexOfFrozenBalance == -1) {
            _tmpFrozen_balance = null;
        } else {
            if (cursor.isNull(_cursorIndexOfFrozenBalance)) {
                _tmpFrozen_balance = null;
            } else {
                _tmpFrozen_balance = cursor.getString(_cursorIndexOfFrozenBalance);
            }
        }
        final int _tmpId;
        if (_cursorIndexOfId == -1) {
            _tmpId = 0;
        } else {
            _tmpId = cursor.getInt(_cursorIndexOfId);
        }
        final int _tmpOrder_count;
        if (_cursorIndexOfOrderCount == -1) {
            _tmpOrder_count = 0;
        } else {
            _tmpOrder_count = cursor.getInt(_cursorIndexOfOrderCount);
        }
        final String _tmpNickname;
        if (_cursorIndexOfNickname == -1) {
            _tmpNickname = null;
        } else {
            if (cursor.isNull(_cursorIndexOfNickname)) {
                _tmpNickname = null;
            } else {
                _tmpNickname = cursor.getString(_cursorIndexOfNickname);
            }
        }
        final int _tmpNotice_status;
        if (_cursorIndexOfNoticeStatus == -1) {
            _tmpNotice_status = 0;
        } else {
            _tmpNotice_status = cursor.getInt(_cursorIndexOfNoticeStatus);
        }
        final String _tmpPhone;
        if (_cursorIndexOfPhone == -1) {
            _tmpPhone = null;
        } else {
            if (cursor.isNull(_cursorIndexOfPhone)) {
                _tmpPhone = null;
            } else {
                _tmpPhone = cursor.getString(_cursorIndexOfPhone);
            }
        }
        final String _tmpProfile_photo;
        if (_cursorIndexOfProfilePhoto == -1) {
            _tmpProfile_photo = null;
        } else {
            if (cursor.isNull(_cursorIndexOfProfilePhoto)) {
                _tmpProfile_photo = null;
            } else {
                _tmpProfile_photo = cursor.getString(_cursorIndexOfProfilePhoto);
            }
        }
        final int _tmpStatus;
        if (_cursorIndexOfStatus == -1) {
            _tmpStatus = 0;
        } else {
            _tmpStatus = cursor.getInt(_cursorIndexOfStatus);
        }
        // The constructor takes thirteen values in the table's column order; `db_id` is not among
        // them and is set separately below.
        _entity = new UserInfo(_tmpBalance,_tmpClericalId,_tmpCollect_lawyer_ids,_tmpConsultingService,_tmpCreate_at,_tmpFrozen_balance,_tmpId,_tmpOrder_count,_tmpNickname,_tmpNotice_status,_tmpPhone,_tmpProfile_photo,_tmpStatus);
        // `db_id` is assigned only when the column is present; otherwise the entity keeps whatever
        // its constructor gave it. It is read with `getLong` to match the `bindLong` used when
        // writing.
        if (_cursorIndexOfDbId != -1) {
            final long _tmpDb_id;
            _tmpDb_id = cursor.getLong(_cursorIndexOfDbId);
            _entity.setDb_id(_tmpDb_id);
        }
        return _entity;
    }

    /**
     * Returns an empty list because this class creates its only converter itself, so the database
     * has no converter instance to supply.
     */
    public static List<Class<?>> getRequiredConverters() {
        return Collections.emptyList();
    }

    @Override
    public List<UserInfo> query(SupportSQLiteQuery query) {
        // Room's guard against being called from inside a suspending transaction, where this
        // blocking call would run outside that transaction's context.
        __db.assertNotSuspendingTransaction();
        // `false` asks for no copy of the cursor, and `null` passes no cancellation signal, so the
        // query runs to completion.
        final Cursor _cursor = DBUtil.query(__db, query, false, null);
        try {
            // The row count presizes the list, which ends up with exactly one entry per row and is
            // empty when no rows match.
            final List<UserInfo> _result = new ArrayList<UserInfo>(_cursor.getCount());
            while (_cursor.moveToNext()) {
                final UserInfo _item;
                _item = __entityCursorConverter_comXmSharedModelDatabeanUserInfo(_cursor);
                _result.add(_item);
            }
            return _result;
        } finally {
            // The cursor is closed in `finally`, so it is released even if converting a row
            // throws.
            _cursor.close();
        }
    }

    @Override
    public void delete(UserInfo element) {
        __db.assertNotSuspendingTransaction();
        // Even a single-row delete runs in its own transaction, so it commits or rolls back as a
        // unit.
        __db.beginTransaction();
        try {
            __deletionAdapterOfUserInfo.handle(element);
            // Reached only if `handle` returns normally; `endTransaction` then commits. If
            // `handle` throws, the transaction rolls back.
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(UserInfo element) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Writes one entity through the INSERT OR REPLACE adapter, with the same
            // commit-on-success pattern as `delete`.
            __insertionAdapterOfUserInfo.insert(element);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void update(UserInfo element) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // Rewrites every column of the row whose `db_id` matches the entity. If no row
            // matches, nothing changes.
            __updateAdapterOfUserInfo.handle(element);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }

    @Override
    public void insert(List<? extends UserInfo> elements) {
        __db.assertNotSuspendingTransaction();
        __db.beginTransaction();
        try {
            // All elements are written inside one transaction, so if any insert throws, the rows
            // already written by this call roll back with it. An empty list commits without
            // writing anything.
            __insertionAdapterOfUserInfo.insert(elements);
            __db.setTransactionSuccessful();
        } finally {
            __db.endTransaction();
        }
    }
}
