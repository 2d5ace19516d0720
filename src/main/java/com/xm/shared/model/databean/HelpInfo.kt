/*
 * Pairs a help entry's id and title with its url.
 */
package com.xm.shared.model.databean

data class HelpInfo(
    val id: Int,
    val title: String,
    val url: String
)
