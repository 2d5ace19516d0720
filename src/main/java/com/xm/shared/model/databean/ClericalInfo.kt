package com.xm.shared.model.databean

import java.io.Serializable

//文秘信息
data class ClericalInfo(
    val id: Int,
    val title: String,
    val buy_count: Int,
    val file_url: String,
    val description: String,
    val file_format: String,
    val file_page: Int,
    val preview: List<String>,
    val author: String,
    val trade_no: String,
    val created_at: String,
    val total_amount: String,
    val fee: Double,
    var isDownload: Boolean,
    var download_path: String
) : Serializable {
}
