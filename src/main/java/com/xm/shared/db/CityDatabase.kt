/*
 * Declares the one database of administrative regions and two lookups over their parent-child
 * tree. The database is built lazily on the first getInstance call, once per process. When the
 * database file is first created, its table is filled from the JSON asset bundled with the app, so
 * later opens read the stored rows. Queries are allowed on the main thread.
 */
package com.xm.shared.db

import androidx.room.Dao
import androidx.room.Database
import androidx.room.Query
import androidx.room.Room
import androidx.room.RoomDatabase
import androidx.sqlite.db.SupportSQLiteDatabase
import com.google.gson.Gson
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

        /** The regions that ship with the app (rows of CityBean, ids are administrative division codes). */
        private const val CITY_DATA = "city.json"

        /**
         * Kotlin's lazy is synchronized by default, so threads that call it together for the first
         * time still get one shared instance.
         */
        private val database by lazy {
            Room.databaseBuilder(
                applicationContext,
                CityDatabase::class.java,
                DATABASE_NAME
            )
                .allowMainThreadQueries()
                .addCallback(object : Callback() {
                    // The table is filled from the shipped city data when the database is made.
                    override fun onCreate(db: SupportSQLiteDatabase) {
                        // use closes the asset reader even if parsing throws. The whole file is
                        // parsed into an array at once before any row is written.
                        val rows = applicationContext.assets.open(CITY_DATA).reader().use {
                            Gson().fromJson(it, Array<CityBean>::class.java)
                        }
                        // This runs only when the file is first made, so these rows are not
                        // inserted again on later opens. A duplicate id in the data breaks the
                        // primary key, and the plain INSERT then fails and stops creation.
                        rows.forEach {
                            db.execSQL(
                                "INSERT INTO administrative_planning (id, pid, title, level, py_code, py_first_code) VALUES (?, ?, ?, ?, ?, ?)",
                                arrayOf(it.id, it.pid, it.title, it.level, it.py_code, it.py_first_code)
                            )
                        }
                    }
                })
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
