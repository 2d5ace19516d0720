/*
 * Pairs a numeric session id with its message token, both read-only.
 */
package com.xm.shared.model.databean

data class SessionResult(val session_id: Int, val msg_token: String)
