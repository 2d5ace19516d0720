/*
 * Holds one consultation record as immutable values: fees and timestamps stay strings, and
 * attached photos come as a PhotoInfo list.
 */
package com.xm.shared.model.databean

/**
 * Equality, hashCode and copy cover all twenty-two constructor properties, the photo list
 * included.
 */
data class LawyerConsultationInfo(
    val allReplyCount: Int,
    val audit_result: String,
    val city_id: Int,
    val city_name: String,
    val client: Int,
    val created_at: String,
    val fee: String,
    val id: Int,
    val issue: String,
    val issue_title: String,
    val issue_type: Int,
    val nickname: String,
    val phone: String,
    val photo: List<PhotoInfo>,
    val profile_photo: String,
    val received: Boolean,
    val status: Int,
    val total_fee: String,
    val type: Int,          //业务类型
    val type_title: String,
    val updated_at: String,
    val user_id: Int
)
