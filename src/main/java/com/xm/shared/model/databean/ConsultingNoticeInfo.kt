/*
 * Wraps one non-null notice string in a data class that does not implement Serializable.
 */
package com.xm.shared.model.databean

data class ConsultingNoticeInfo(
    val notice: String
)
