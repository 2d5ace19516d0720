/*
 * Room entity for rows of the administrative_planning table. It indexes pid, title, level, py_code
 * and py_first_code so queries that filter on them avoid full scans.
 */
package com.xm.shared.model.databean

import androidx.room.Entity
import androidx.room.Index
import androidx.room.PrimaryKey

/**
 * Every index is non-unique, so several rows may share a title, code or level.
 */
@Entity(
    tableName = "administrative_planning",
    indices = [Index(
        value = ["pid"],
        name = "administrative_planning_pid",
        unique = false
    ), Index(
        value = ["py_code"],
        name = "administrative_planning__py_code",
        unique = false
    ), Index(
        value = ["title"],
        name = "administrative_planning_title",
        unique = false
    ), Index(
        value = ["py_first_code"],
        name = "administrative_planning__py_first_code",
        unique = false
    ),
        Index(value = ["level"], name = "administrative_planning_level", unique = false)]
)
data class CityBean(
    @PrimaryKey val id: Long,
    val pid: Int,
    val title: String,
    val level: Int,
    val py_code: String,
    val py_first_code: String
)
