/*
 * Wraps a list of OrderTopicInfo entries in one result object.
 */
package com.xm.shared.model.databean

data class OrderTopicResult(
    val list: List<OrderTopicInfo>,
)
