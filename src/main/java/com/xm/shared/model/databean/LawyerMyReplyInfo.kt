/*
 * Describes one reply record with its own ids, status, timestamps and author name, plus the nested
 * consultation it answers.
 */
package com.xm.shared.model.databean

data class LawyerMyReplyInfo(
    val consultingService: LawyerConsultationInfo,
    val consulting_service_id: Int,
    val content: String,
    val created_at: String,
    val id: Int,
    val lawyer_id: Int,
    val level: Any,
    val preferred: Boolean,
    val real_name: String,
    val status: Int,
    val updated_at: String,
    val user_id: Int
)
