/*
 * Wraps a typed WebSocket payload with code and message; request_id defaults to 0.
 */
package com.xm.shared.model.databean

data class WebSocketResult<out T>(
    val code:Int,
    val msg:String,
    val data:T,
    val request_id:Int=0
)
