/*
 * Supplies db_id as Room's autoGenerate primary key, so subclasses inherit both the column and its
 * key.
 */
package com.xm.shared.db

import androidx.room.PrimaryKey

/**
 * An entity whose db_id SQLite assigns on insert (0 = not stored yet).
 */
abstract class DataBaseObjectAutoIncrease : DataBaseObject() {
    @PrimaryKey(autoGenerate = true)
    override var db_id: Long = 0
}
