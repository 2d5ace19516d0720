/*
 * Holds three string values, code, count and url, together.
 */
package com.xm.shared.model.databean

data class LawyerInvitationInfo(
    val code: String,
    val count: String,
    val url: String
)
