/*
 * Base for entities whose key comes from their own id rather than from SQLite. The constructor
 * sets db_id and update_time_long, and fix sets both again through the subclass's two abstract
 * getters.
 */
package com.xm.shared.db

import androidx.room.PrimaryKey

/**
 * An entity keyed by its server id, with the time of its last change in milliseconds (used to
 * order rows).
 */
abstract class DataBaseObjectWithUpdateTime(id: Int, updateTime: Long) : DataBaseObject() {
    @PrimaryKey
    override var db_id: Long = id.toLong()

    var update_time_long: Long = updateTime

    abstract fun getCorrectId(): Long

    abstract fun getCorrectTime(): Long

    /**
     * Sets db_id and update_time_long from the row's own id and time (objects made by Gson skip
     * the constructor, so they hold neither).
     */
    fun fix() {
        db_id = getCorrectId()
        update_time_long = getCorrectTime()
    }
}
