/*
 * Holds a file's id, size, title, URL and content, all but id as strings.
 */
package com.xm.shared.model.databean

import java.io.Serializable

data class MessageFileInfo(
    val id: Int,
    val file_size: String,
    val file_title: String,
    val file_url: String,
    val content: String
) : Serializable
