/*
 * Room type converters that store a nullable List<String> as Gson JSON text and read it back; a
 * null value stays null in both directions.
 */
package com.xm.shared.db.convert

import androidx.room.TypeConverter
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken

/**
 * Stores a list of strings in one column as a JSON array.
 */
class StringListConverter {
    private val gson = Gson()

    @TypeConverter
    fun listToString(list: List<String>?): String? = list?.let { gson.toJson(it) }

    /**
     * The anonymous TypeToken keeps the List<String> element type at runtime, so Gson can rebuild
     * a list of strings.
     */
    @TypeConverter
    fun stringToList(value: String?): List<String>? =
        value?.let { gson.fromJson(it, object : TypeToken<List<String>>() {}.type) }
}
