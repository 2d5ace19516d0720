package com.xm.shared.model.databean

/**
 * 通话服务统计信息
 */
data class LawyerCallServiceStatisticsInfo(
    val count: Int,
    val duration: Int,
    val effective_use_times: Int,
    val remaining_duration: Int,
    val service_duration: Int,
    val usage_times: Int
)
