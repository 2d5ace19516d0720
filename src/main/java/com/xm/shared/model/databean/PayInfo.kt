/*
 * Holds payment parameters; Gson's SerializedName binds lowercase JSON keys like appid to
 * camel-case properties.
 */
package com.xm.shared.model.databean

import com.google.gson.annotations.SerializedName

data class PayInfo(
    val id: Int,
    val trade_no: String,
    val time: String,
    val fee: Int,
    val body: String,
    @SerializedName("appid")
    val appId: String,
    @SerializedName("noncestr")
    val nonceStr: String,
    @SerializedName("package")
    val pack: String,
    @SerializedName("prepayid")
    val prepayId: String,
    @SerializedName("partnerid")
    val partnerId: String,
    val timestamp: String,
    val sign: String
)
