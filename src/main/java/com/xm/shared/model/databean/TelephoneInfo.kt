/*
 * Describes a telephone option; the mutable check flag also counts in equals and hashCode.
 */
package com.xm.shared.model.databean

data class TelephoneInfo(val created_at: String, val duration: Int, val id: Int, val price: String, val status: Int,
                         val subtitle: String, val title: String, val updated_at: String, val valid_duration: Int
                         , var check: Boolean)
