/*
 * Payment outcome with url, trade number, creation time, success flag and untyped extra data.
 */
package com.xm.shared.model.databean

data class PayResult(val url: String,
                     val trade_no: String,
                     val created_at: String,
                     val pay_success: Boolean,
                     val app_pay_extend: Any)
