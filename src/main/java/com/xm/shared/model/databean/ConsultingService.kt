/*
 * Read-only record of one consulting request: the asker's issue text and title, contact and
 * profile details, attached photos, fees kept as strings, and integer status and type codes.
 */
package com.xm.shared.model.databean

data class ConsultingService(
    val additional_content: String,
    val allReplyCount: Int,
    val audit_result: String,
    val client: Int,
    val contract_no: String,
    val created_at: String,
    val fee: String,
    val id: Int,
    val issue: String,
    val issue_title: String,
    val issue_type: Int,
    val nickname: String,
    val phone: String,
    val photo: List<Photo>,
    val profile_photo: String,
    val status: Int,
    val total_fee: String,
    val type: Int,
    val updated_at: String,
    val user_id: Int
)
