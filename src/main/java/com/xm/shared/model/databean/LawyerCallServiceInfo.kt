package com.xm.shared.model.databean

/**
 * 通话服务列表信息
 */
data class LawyerCallServiceInfo(
    val app: String,
    val carry_forward_at: Any,
    val carry_forward_duration: Int,
    val created_at: String,
    val duration: Int,
    val effective_use_times: Int,
    val expired_at: String,
    val id: Int,
    val ip: String,
    val lawyer_id: Int,
    val mask: String,
    val phone: String,
    val platform: Int,
    val product_phone_id: Int,
    val remaining_duration: Int,
    val service_duration: Int,
    val status: Int,
    val trade_no: String,
    val updated_at: String,
    val usage_times: Int,
    val user_id: Int,
    val version: String,
    val service_phone:String,  //服务电话号码
    val bind_time:String, //绑定时间
    val deduction_record:List<CallRecordList>                    //服务记录
)
