/*
 * Maps MessageRelation rows, each a pair of session id and message id, to and from SQLite through
 * Room's statement adapters. The constructor builds one prepared-statement adapter each for
 * insert, delete and update, and all three bind the two ids in the same order. The query method
 * reads rows back from any SQL the caller passes in. Every write runs inside its own transaction
 * on the RoomDatabase given to the constructor, so a list insert stores either all of its rows or
 * none. Each method first asserts that it is not running inside a suspending transaction.
 */
package com.xm.shared.db;

import android.database.Cursor;

import androidx.room.EntityDeletionOrUpdateAdapter;
import androidx.room.EntityInsertionAdapter;
import androidx.room.RoomDatabase;
import androidx.room.util.DBUtil;
import androidx.sqlite.db.SupportSQLiteQuery;
import androidx.sqlite.db.SupportSQLiteStatement;

import com.xm.shared.model.userbean.MessageRelation;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the MessageRelation table (written by hand, as Room would generate it). A row is
 * keyed by its session id and message id together.
 */
public final class CacheDatabaseMessageRelationDao_Impl implements CacheDatabase.MessageRelationDao {
  private final RoomDatabase __db;

  private final EntityInsertionAdapter<MessageRelation> __insertionAdapterOfMessageRelation;

  private final EntityDeletionOrUpdateAdapter<MessageRelation> __deletionAdapterOfMessageRelation;

  private final EntityDeletionOrUpdateAdapter<MessageRelation> __updateAdapterOfMessageRelation;

  public CacheDatabaseMessageRelationDao_Impl(RoomDatabase __db) {
    this.__db = __db;
    this.__insertionAdapterOfMessageRelation = new EntityInsertionAdapter<MessageRelation>(__db) {
      @Override
      public String createQuery() {
        // OR REPLACE means that when the pair already fills the table's key, the old row is
        // replaced instead of the insert failing, so inserting the same relation twice leaves one
        // row.
        return "INSERT OR REPLACE INTO `MessageRelation` (`sessionId`,`messageId`) VALUES (?,?)";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRelation value) {
        // Parameter indexes are 1-based and follow the column list in the SQL: slot 1 is sessionId
        // and slot 2 is messageId.
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getMessageId());
      }
    };
    this.__deletionAdapterOfMessageRelation = new EntityDeletionOrUpdateAdapter<MessageRelation>(__db) {
      @Override
      public String createQuery() {
        return "DELETE FROM `MessageRelation` WHERE `sessionId` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRelation value) {
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getMessageId());
      }
    };
    this.__updateAdapterOfMessageRelation = new EntityDeletionOrUpdateAdapter<MessageRelation>(__db) {
      @Override
      public String createQuery() {
        // The WHERE clause finds the row by the same two ids that the SET clause writes. OR ABORT
        // makes a constraint conflict fail this statement with an error.
        return "UPDATE OR ABORT `MessageRelation` SET `sessionId` = ?,`messageId` = ? WHERE `sessionId` = ? AND `messageId` = ?";
      }

      @Override
      public void bind(SupportSQLiteStatement stmt, MessageRelation value) {
        stmt.bindLong(1, value.getSessionId());
        stmt.bindLong(2, value.getMessageId());
        // Slots 3 and 4 feed the WHERE clause and take the same ids as slots 1 and 2, so a
        // relation (5, 9) binds 5, 9, 5, 9.
        stmt.bindLong(3, value.getSessionId());
        stmt.bindLong(4, value.getMessageId());
      }
    };
  }

  /**
   * Both columns are plain longs, so no type converters are needed.
   */
  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<MessageRelation> query(SupportSQLiteQuery query) {
    __db.assertNotSuspendingTransaction();
    // The false asks DBUtil not to copy the cursor into memory first, and no cancellation signal
    // is passed.
    final Cursor _cursor = DBUtil.query(__db, query, false, null);
    try {
      // getColumnIndex returns -1 when the result has no such column, and that field then reads as
      // 0. A query that selects only messageId therefore yields relations whose sessionId is 0.
      final int _cursorIndexOfSessionId = _cursor.getColumnIndex("sessionId");
      final int _cursorIndexOfMessageId = _cursor.getColumnIndex("messageId");
      // The list is sized from the row count so it never has to grow while it fills.
      final List<MessageRelation> _result = new ArrayList<MessageRelation>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new MessageRelation(
            _cursorIndexOfSessionId == -1 ? 0 : _cursor.getLong(_cursorIndexOfSessionId),
            _cursorIndexOfMessageId == -1 ? 0 : _cursor.getLong(_cursorIndexOfMessageId)));
      }
      return _result;
    } finally {
      // The cursor is closed on every path, including when reading a row throws.
      _cursor.close();
    }
  }

  @Override
  public void insert(MessageRelation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // If the adapter throws, setTransactionSuccessful is skipped and endTransaction rolls the
      // insert back.
      __insertionAdapterOfMessageRelation.insert(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void insert(List<? extends MessageRelation> relationList) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // All rows share one transaction, so if the third of five rows fails, the first two are
      // rolled back as well.
      __insertionAdapterOfMessageRelation.insert(relationList);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void update(MessageRelation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // handle runs the update for this one entity. A pair that is not in the table matches no row
      // and changes nothing.
      __updateAdapterOfMessageRelation.handle(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }

  @Override
  public void delete(MessageRelation relation) {
    __db.assertNotSuspendingTransaction();
    __db.beginTransaction();
    try {
      // Deleting a pair that is not present removes nothing and raises no error.
      __deletionAdapterOfMessageRelation.handle(relation);
      __db.setTransactionSuccessful();
    } finally {
      __db.endTransaction();
    }
  }
}
