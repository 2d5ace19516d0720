/*
 * Models WeChat's access-token reply; @SerializedName maps errcode, errmsg and unionid to
 * camelCase, while other properties keep their JSON key names.
 */
package com.xm.shared.model.databean

import com.google.gson.annotations.SerializedName

data class WeChatAccessTokenResult(
    @SerializedName("errcode")
    val errorCode: Int,
    @SerializedName("errmsg")
    val errorMessage: String,
    val access_token: String,
    val refresh_token: String,
    val openid: String,
    val scope: String,
    @SerializedName("unionid")
    val unionId: String,
    val expires_in: Int
)
