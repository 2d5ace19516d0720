/*
 * Holds a titled earnings ranking, when it was refreshed, and its list of entries.
 */
package com.xm.shared.model.databean

data class LawyerEarningRankListInfo(
    val list: List<LawyerEarningRankListItemInfo>,
    val refresh_time: String,
    val title: String
)
