/*
 * Groups user, lawyer and token; each @SerializedName maps its field to the same-named JSON key
 * for Gson.
 */
package com.xm.shared.model.databean

import com.google.gson.annotations.SerializedName

data class LoginResult(
    @SerializedName("user")val user: UserInfo,
    @SerializedName("lawyer") val  lawyer :LawyerInfo,
    @SerializedName("token") val token: String
)
