/*
 * Holds an id and a url string as an immutable pair.
 */
package com.xm.shared.model.userbean

data class CosUploadResult(
    val id: String,
    val url: String
)
