package com.xm.shared.model.databean

import java.io.Serializable

/**
 * 订单
 */
data class OrderResult(
    val id: Int,
    val user_id: Int,
    val trade_no: String,
    val total_amount: String,
    val subject: String,
    val status: Int,
    val created_at: String,
    val payment_at: String,
    val phone: String,
    val nickname: String,
    val profile_photo: String,
    val app: String,
    val audit_result: String,
    val city_id: Int,
    val client: Int,
    val fee: String,
    val ip: String,
    val issue: String,
    val issue_category: String,
    val issue_type: Int,
    val lawyer_id: Int,
    val mask: String,
    val platform: Int,
    val service_type: Int,
    val shield: Int,
    val total_fee: String,
    val type: Int,
    val consulting_service_id: Int,
    val duration: Int,
    val remaining_duration: Int,
    val real_name: String,
    val expired_at: String,
    val updated_at: String,
    val version: String,
    val pay_status: Int,
    val receive_lawyer_user_id: Int,
    val receive_lawyer_id: Int,
    val receive_lawyer_real_name: String,
    val receive_lawyer_profile_photo: String,
    var check: Boolean = false
) : Serializable
