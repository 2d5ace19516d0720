/*
 * Pairs one list of items with a count and a nullable remaining_duration.
 */
package com.xm.shared.model.databean

data class ListOrderResult<T>(
    val list: List<T>,
    val count: Int,
    val remaining_duration:Int?
)
