/*
 * Generic Room DAO base giving each entity type T a raw query plus insert, update and delete; Room
 * generates the implementation for an interface that extends it with a concrete type.
 */
package app.db.dao;

import androidx.room.Delete;
import androidx.room.Insert;
import androidx.room.OnConflictStrategy;
import androidx.room.RawQuery;
import androidx.room.Update;
import androidx.sqlite.db.SupportSQLiteQuery;

import java.util.List;

public interface BaseDao<T> {
    /**
     * @param sqLiteQuery 查询语句模板
     * @return List<T> 查询结果
     */
    @RawQuery
    List<T> query(SupportSQLiteQuery sqLiteQuery);

    /**
     * With REPLACE, inserting a row whose primary key already exists replaces the old row instead
     * of failing.
     */
    @Insert(onConflict = OnConflictStrategy.REPLACE)
    void insert(T t);

    @Update
    void update(T t);

    @Delete
    void delete(T t);
}
