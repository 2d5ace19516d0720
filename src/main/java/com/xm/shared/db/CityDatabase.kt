package com.xm.shared.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import com.xm.common.ktx.applicationContext
import com.xm.shared.model.databean.CityBean

/**
 * The administrative regions (provinces, their cities and districts) for the city pickers.
 */
@Database(
    entities = [CityBean::class],
    exportSchema = false,
    version = 1
)
abstract class CityDatabase : RoomDatabase() {

    companion object {

        private const val DATABASE_NAME = "city.db"

        private val database by lazy {
            Room.databaseBuilder(
                applicationContext,
                CityDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .build()
        }

        fun getInstance(): CityDatabase = database
    }

    abstract fun cityDao(): CityDao

    @Dao
    interface CityDao {
        /** The top level: rows without a parent. */
        @Query("SELECT * FROM administrative_planning WHERE pid = 0 ORDER BY id")
        fun getProvince(): List<CityBean>

        /** The rows whose parent is pid. */
        @Query("SELECT * FROM administrative_planning WHERE pid = :pid ORDER BY id")
        fun getChildCity(pid: Long): List<CityBean>
    }
}
