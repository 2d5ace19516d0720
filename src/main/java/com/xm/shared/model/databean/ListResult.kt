/*
 * Wraps a list of items of type T in one field.
 */
package com.xm.shared.model.databean

data class ListResult<T>(
    val list: List<T>
)
