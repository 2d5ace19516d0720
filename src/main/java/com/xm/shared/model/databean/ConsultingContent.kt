/*
 * Holds one consultation record as immutable, non-null values that support equality, copying and
 * Java serialization.
 */
package com.xm.shared.model.databean

import java.io.Serializable

/**
 * The amount fields fee and total_fee are kept as strings, not numbers.
 */
data class ConsultingContent(
    val audit_result: String,
    val city_id: Int,
    val client: Int,
    val created_at: String,
    val fee: String,
    val id: Int,
    val issue: String,
    val issue_title: String,
    val issue_type: Int,
    val lawyer_id: Int,
    val shield: Int,
    val status: Int,
    val total_fee: String,
    val trade_no: String,
    val type: Int,
    val type_title: String,
    val updated_at: String,
    val user_id: Int
): Serializable
