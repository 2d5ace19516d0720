/*
 * An immutable banner record with ids, titles, links, publisher, status and timestamps, all held
 * as plain strings or integers.
 */
package com.xm.shared.model.databean

data class BannerInfo(
    val article_id: Int,
    val article_title: String,
    val article_url: String,
    val created_at: String,
    val id: Int,
    val publisher: String,
    val status: Int,
    val title: String,
    val type: Int,
    val updated_at: String,
    val url: String,
    val value: String,
    val refresh_time: String
)
