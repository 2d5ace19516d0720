/*
 * Runs the two region lookups against administrative_planning and turns each result row into a
 * CityBean. Each public method acquires a pooled RoomSQLiteQuery sized to its argument count,
 * binds the parent id if there is one, and passes the statement to the shared private query. That
 * method reads the cursor, then releases the statement back to the pool.
 */
package com.xm.shared.db;

import android.database.Cursor;

import androidx.room.RoomDatabase;
import androidx.room.RoomSQLiteQuery;
import androidx.room.util.DBUtil;

import com.xm.shared.model.databean.CityBean;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * Room DAO for the administrative_planning table (written by hand, as Room would generate it).
 */
public final class CityDatabaseCityDao_Impl implements CityDatabase.CityDao {
  private final RoomDatabase __db;

  public CityDatabaseCityDao_Impl(RoomDatabase __db) {
    this.__db = __db;
  }

  public static List<Class<?>> getRequiredConverters() {
    return Collections.emptyList();
  }

  @Override
  public List<CityBean> getProvince() {
    // A pid of 0 marks the top level, and the statement is acquired with no bound parameters.
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM administrative_planning WHERE pid = 0 ORDER BY id", 0);
    return query(_statement);
  }

  @Override
  public List<CityBean> getChildCity(long pid) {
    final RoomSQLiteQuery _statement = RoomSQLiteQuery.acquire("SELECT * FROM administrative_planning WHERE pid = ? ORDER BY id", 1);
    // The index is 1-based, so 1 is the one ? in the SQL.
    _statement.bindLong(1, pid);
    return query(_statement);
  }

  private List<CityBean> query(RoomSQLiteQuery _statement) {
    __db.assertNotSuspendingTransaction();
    final Cursor _cursor = DBUtil.query(__db, _statement, false, null);
    try {
      // getColumnIndexOrThrow throws IllegalArgumentException as soon as a column is missing. The
      // MessageRelation query instead falls back to 0 in that case.
      final int _cursorIndexOfId = _cursor.getColumnIndexOrThrow("id");
      final int _cursorIndexOfPid = _cursor.getColumnIndexOrThrow("pid");
      final int _cursorIndexOfTitle = _cursor.getColumnIndexOrThrow("title");
      final int _cursorIndexOfLevel = _cursor.getColumnIndexOrThrow("level");
      final int _cursorIndexOfPyCode = _cursor.getColumnIndexOrThrow("py_code");
      final int _cursorIndexOfPyFirstCode = _cursor.getColumnIndexOrThrow("py_first_code");
      final List<CityBean> _result = new ArrayList<CityBean>(_cursor.getCount());
      while (_cursor.moveToNext()) {
        _result.add(new CityBean(
            _cursor.getLong(_cursorIndexOfId),
            _cursor.getInt(_cursorIndexOfPid),
            _cursor.getString(_cursorIndexOfTitle),
            _cursor.getInt(_cursorIndexOfLevel),
            _cursor.getString(_cursorIndexOfPyCode),
            _cursor.getString(_cursorIndexOfPyFirstCode)));
      }
      return _result;
    } finally {
      _cursor.close();
      // release returns the statement to Room's shared pool, so it must not be used after this
      // line. It runs after the cursor is closed.
      _statement.release();
    }
  }
}
