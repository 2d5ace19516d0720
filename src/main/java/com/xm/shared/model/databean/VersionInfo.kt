/*
 * Holds one app release record; all ten fields are read-only and non-null.
 */
package com.xm.shared.model.databean

data class VersionInfo(
    val app: String,
    val created_at: String,
    val download_url: String,
    val id: Int,
    val platform: Int,
    val type: Int,
    val update_msg: String,
    val update_type: Int,
    val updated_at: String,
    val version: String
)
