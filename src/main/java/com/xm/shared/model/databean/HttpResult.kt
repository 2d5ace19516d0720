/*
 * Gson envelope mapping JSON code, msg and data; data's type is the parameter T.
 */
package com.xm.shared.model.databean

import com.google.gson.annotations.SerializedName

data class HttpResult<T>(
        @SerializedName("code")
        val code: Int,
        @SerializedName("msg")
        val message: String,
        @SerializedName("data")
        val data: T
)
