/*
 * Room entity for one chat message, with the consulting, service and order objects flattened into
 * prefixed columns beside nullable order, image and file fields. The constructor passes id and the
 * parsed create_time to DataBaseObjectWithUpdateTime. The two overrides return those same values.
 * It also implements Serializable.
 */
package com.xm.shared.model.databean

import androidx.room.Embedded
import androidx.room.Entity
import com.xm.shared.db.DataBaseObjectWithUpdateTime
import app.share.DateUtils
import java.io.Serializable

/**
 * The prefixes keep the embedded objects' column names apart, and a null embedded object is stored
 * as all-null columns.
 */
@Entity
data class MessageInfo(
    @Embedded(prefix = "ConsultingContent")
    val consulting_content: ConsultingContent?,//咨询内容
    @Embedded(prefix = "ExclusiveService")
    val exclusive_service: ExclusiveService?,
    @Embedded(prefix = "Order")
    val order: Order?,//简单商品信息
    val content: String,//内容
    val create_time: String,//创建时间
    val extended_data: String,//扩展数据
    val from_user_id: Int,//发送消息的人用户ID
    val from_user_nickname: String?,//发送消息的人昵称
    val from_user_profile_photo: String?,//发送消息的人头像
    /**
     * message表的主id  与correctId相同.
     */
    val id: Int,//消息记录的ID
    val read_time: String?,//阅读时间
    val session_id: Int,//所在会话
    val title: String,//消息标题
    val to_user_id: Int,//接受消息的人
    val lawyer_id: Int,//律师id
    val type: Int,//消息类别
    val order_title: String?,
    val order_fee: String?,
    val order_cover_img: String?,
    val order_trade_no: String?,
    val order_status: Int?,
    val order_pay_status: Int?,
    val img_thumbnail: String?,
    val file_url: String?,
    val file_title: String?,
    val file_size: String?,
    val img_width: Int?,
    val img_height: Int?
) : DataBaseObjectWithUpdateTime(id,DateUtils.INSTANCE.parseTime(create_time, "yyyy-MM-dd HH:mm:ss")), Serializable {

    /**
     * Widens the Int id to Long, so id 42 gives 42L.
     */
    override fun getCorrectId(): Long = id.toLong()

    /**
     * Parses create_time on each call with the constructor's pattern, so it matches the base
     * value.
     */
    override fun getCorrectTime(): Long = DateUtils.INSTANCE.parseTime(create_time, "yyyy-MM-dd HH:mm:ss")

}
