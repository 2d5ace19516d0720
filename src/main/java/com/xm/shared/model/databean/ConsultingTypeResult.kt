/*
 * Wraps the top-level list of consulting category trees returned together.
 */
package com.xm.shared.model.databean

data class ConsultingTypeResult(
    val list: List<ConsultingTypeInfo>
)
