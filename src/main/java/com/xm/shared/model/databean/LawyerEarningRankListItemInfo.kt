/*
 * One ranking entry: a user's id, nickname, real name, photo and income, kept as text.
 */
package com.xm.shared.model.databean

data class LawyerEarningRankListItemInfo(
    val income: String,
    val nickname: String,
    val profile_photo: String,
    val real_name: String,
    val user_id: Int
)
