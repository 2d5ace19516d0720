package com.xm.shared.model.databean

/**
 * 律师投给每个列表的数据类,包含等待人数等等
 */
data class LawyerDocumentListResult<T>(
    val list: List<T>,
    val waiting_count:Int
)
