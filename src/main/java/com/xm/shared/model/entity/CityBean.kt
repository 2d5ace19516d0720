/*
 * A city record with parent id, level, pinyin codes and a mutable check flag.
 */
package com.xm.shared.model.entity

data class CityBean(
    val id: Long,
    val pid: Int,
    val title: String,
    val level: Int,
    val py_code: String,
    val py_first_code: String,
    var check: Boolean,
)
