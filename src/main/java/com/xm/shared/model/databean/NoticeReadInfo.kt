/*
 * Pairs the unread notice count with the most recent notice.
 */
package com.xm.shared.model.databean

data class NoticeReadInfo(
    val count: Int,//未阅读的通知数量
    val latest: NoticeInfo//最近1条

)
