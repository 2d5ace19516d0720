/*
 * Room entity linking a session to a message, keyed on both ids together so each pair is stored
 * once.
 */
package com.xm.shared.model.userbean

import androidx.room.Entity

@Entity(primaryKeys = ["sessionId", "messageId"])
data class MessageRelation (
    val sessionId: Long,
    val messageId: Long
)
