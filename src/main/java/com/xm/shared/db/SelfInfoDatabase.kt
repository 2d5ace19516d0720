/*
 * Declares the database holding the signed-in account's own profile rows, with the two DAOs that
 * write them. The instance is built lazily, once per process. Any schema version change wipes and
 * recreates the tables instead of migrating, and queries may run on the main thread.
 */
package com.xm.shared.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Insert
import androidx.room.OnConflictStrategy
import androidx.room.Room
import androidx.room.RoomDatabase
import app.db.dao.DataObjectCrudDao
import com.xm.common.ktx.applicationContext
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.UserInfo

/**
 * The signed-in account's own user and lawyer info (one row each, db_id 1).
 */
@Database(
    entities = [
        LawyerInfo::class,
        UserInfo::class
    ],
    exportSchema = false,
    version = 1
)
abstract class SelfInfoDatabase : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "self_info.db"

        val instance by lazy {
            Room.databaseBuilder(
                applicationContext,
                SelfInfoDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .fallbackToDestructiveMigration()
                .build()
        }
    }

    abstract fun lawyerDao(): LawyerDao

    abstract fun userDao(): UserDao

    @Dao
    interface LawyerDao : DataObjectCrudDao<LawyerInfo> {
        /**
         * With REPLACE, a row whose key already exists is overwritten, so saving the same profile
         * again keeps one row per key.
         */
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(lawyers: List<@JvmWildcard LawyerInfo>)
    }

    @Dao
    interface UserDao : DataObjectCrudDao<UserInfo> {
        @Insert(onConflict = OnConflictStrategy.REPLACE)
        fun insert(elements: List<@JvmWildcard UserInfo>)
    }
}
