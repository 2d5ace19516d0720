/*
 * Groups a url, token and related identifiers, all kept as plain strings.
 */
package com.xm.shared.model.databean

data class CosTokenResult(
    val url: String,
    val token: String,
    val thumbnail: String,
    val key: String,
    val status: String,
    val id: String
)
