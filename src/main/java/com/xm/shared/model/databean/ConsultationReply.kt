/*
 * Holds one reply as immutable, non-null values; as a data class, its equals, hashCode and copy
 * use all nineteen constructor properties.
 */
package com.xm.shared.model.databean

import java.io.Serializable

/**
 * Implementing Serializable needs no extra code because every property is a String, Int or
 * Boolean.
 */
data class ConsultationReply (
    val collect: Boolean,
    val consulting_service_id: Int,
    val content: String,
    val created_at: String,
    val id: Int,
    val lawyer_id: Int,
    val nickname: String,
    val preferred: Boolean,
    val professional_field: String,
    val profile_photo: String,
    val real_name: String,
    val remarks: String,
    val score: String,
    val office_address: String,
    val status: Int,
    val updated_at: String,
    val career_years: String,
    val user_id: Int,
    val telephony_support: Int
) : Serializable
