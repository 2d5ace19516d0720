/*
 * Holds one wallet transaction; Serializable works because every field is a String or Int.
 */
package com.xm.shared.model.databean

import java.io.Serializable

data class WalletInfo (
    val created_at: String,
    val id: Int,
    val re_type: Int,
    val subject:String,
    val total_amount:String,
    val trade_no:String,
    val type: Int,
    val type_title:String
): Serializable
