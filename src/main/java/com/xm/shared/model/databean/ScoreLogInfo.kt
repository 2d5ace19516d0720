/*
 * Holds one score log entry as an immutable value.
 */
package com.xm.shared.model.databean

/**
 * Equality and copy use all thirteen constructor properties, timestamps included.
 */
data class ScoreLogInfo(val created_at: String, val extend_raw: String, val id: Int, val lawyer_id: Int, val lawyer_reply_id: Int, val re_type: Int, val score: Int,
                        val status: Int, val total_score: Int, val trade_no: String, val trade_remarks: String, val type: Int, val updated_at: String)
