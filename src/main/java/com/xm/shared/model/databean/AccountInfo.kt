/*
 * A serializable account record: account_name and check can be changed, and all other fields are
 * fixed.
 */
package com.xm.shared.model.databean

import java.io.Serializable

data class AccountInfo(
    val id: Int,
    val user_id: Int,
    val type: Int,
    var account_name: String,
    var check:Boolean
):Serializable
