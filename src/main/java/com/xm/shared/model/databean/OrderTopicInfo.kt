/*
 * Plain immutable value holding one topic record, with data-class equality and copy.
 */
package com.xm.shared.model.databean

data class OrderTopicInfo(
    val category_title: String,
    val content: String,
    val id: Int,
    val img_url: String,
    val keyword: List<String>,
    val title: String,
    val url: String
)
