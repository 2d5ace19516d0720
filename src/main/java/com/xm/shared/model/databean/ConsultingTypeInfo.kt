/*
 * Tree node for a consulting category, holding nested child categories and a mutable check flag.
 */
package com.xm.shared.model.databean

data class ConsultingTypeInfo(
    val id: Int,
    val title: String,
    var check: Boolean,
    val child: List<ConsultingTypeInfo>
) {
    /**
     * Equality and hash use only id, so nodes differing in title, check or children still match.
     */
    override fun equals(other: Any?): Boolean {
        return other is ConsultingTypeInfo && id == other.id
    }

    override fun hashCode(): Int {
        return id
    }
}
