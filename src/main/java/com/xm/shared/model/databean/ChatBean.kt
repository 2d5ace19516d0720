/*
 * Room entity for a chat conversation, with the latest message flattened into the same row under
 * column names prefixed by MessageInfo. update_time is parsed into the time handed to the
 * superclass.
 */
package com.xm.shared.model.databean

import androidx.room.Embedded
import androidx.room.Entity

import com.xm.shared.db.DataBaseObjectWithUpdateTime
import app.share.DateUtils

@Entity
data class ChatBean(
    val create_time: String,
    val from_news_count: Int,
    val from_user_id: Int,
    val id: Int,
    @Embedded(prefix = "MessageInfo")
    val latest_message: MessageInfo?,
    val nickname: String?,
    val profile_photo: String?,
    val to_news_count: Int,
    val to_user_id: Int,
    val update_time: String
) : DataBaseObjectWithUpdateTime(
    id, DateUtils.INSTANCE.parseTime(update_time, "yyyy-MM-dd HH:mm:ss")
) {

    /**
     * Widens the Int id to the Long the superclass expects.
     */
    override fun getCorrectId(): Long {
        return id.toLong()
    }

    /**
     * Reparses update_time on every call, using the same pattern passed to the superclass
     * constructor.
     */
    override fun getCorrectTime(): Long {
        return DateUtils.INSTANCE.parseTime(update_time, "yyyy-MM-dd HH:mm:ss")

    }

}
