package com.xm.shared.model.databean

/**
 * Plain data class, not a Room entity. read_at is typed Any, so callers must check its runtime
 * type before use.
 */
data class NoticeInfo(
    val id: Int,//通知id
    val content: String,//内容
    val created_at: String,//创建时间
    val img: String,//封面
    val platform: Int,//消息推送平台
    val read: Boolean,//该通知是否已阅读
    val read_at: Any,//阅读的时间
    val read_count: Int,//阅读数量
    val status: Int,//状态
    val title: String,//标题
    val type: Int,//通知类型
    val updated_at: String,//修改时间
    val url: String,//通知跳转链接
    val user_type: Int,//用户类型
    val user_id: Int,//用户ID
    val notice_id: Int//通知ID
)
