package com.xm.shared.model.databean

//咨询详情
data class ConsultationDetail(
    val additional_content: String,
    val allReplyCount: Int,
    val audit_result: String,
    val client: Int,
    val created_at: String,
    val fee: String,
    val id: Int,
    val issue: String,
    val issue_title: String,
    val issue_type: Int,
    val photo: List<PhotoInfo>,
    val reply: List<ConsultationReply>,
    val status: Int,
    val total_fee: String,
    val type: Int,
    val unlock: Boolean,
    val updated_at: String,
    val user_id: Int
)
