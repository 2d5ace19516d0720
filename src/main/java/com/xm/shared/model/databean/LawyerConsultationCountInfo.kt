package com.xm.shared.model.databean

/**
 * 当前律师正在咨询的统计信息
 */
data class LawyerConsultationCountInfo(
    val appoint_count: Int,   //预约数量
    val consulting_count: Int,  //咨询个数
    val contract_count: Int  //签约个数
)
