/*
 * Handles taps on chat notifications. When the broadcast carries a nonzero session_id, it clears
 * all shown notifications, cancels the ids held in notificationIds and forwards the same intent,
 * extras included, to ChatActivity.
 */
package com.xm.shared.service.message

import android.app.NotificationManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import com.xm.shared.module.chat.ChatActivity
import app.logging2.Logger

class NotificationClickReceiver : BroadcastReceiver() {
    val notificationIds = ArrayList<Int>()

    override fun onReceive(context: Context, intent: Intent) {
        Logger().i("NotificationClickReceiver", "userClick:我被点击啦！！！ ")
        // 从 intent 中获取相关联的 session_id
        val sessionId = intent.getIntExtra("session_id", 0)
        // A missing or zero session_id ends the handling, with nothing cancelled or opened.
        if (sessionId != 0) {
            // 取消所有通知
            val notificationManager =
                context.getSystemService(Context.NOTIFICATION_SERVICE) as NotificationManager
            notificationManager.cancelAll()
            // 逐个取消已记录的通知并清空集合
            if (notificationIds.size > 0) {
                notificationIds.forEach {
                    notificationManager.cancel(it)
                }
                notificationIds.clear()
            }
            // 启动聊天页面，BroadcastReceiver 不在 activity 上下文中，需要 FLAG_ACTIVITY_NEW_TASK
            intent.setClass(context, ChatActivity::class.java)
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            // The tapped intent itself is retargeted, so its extras reach ChatActivity unchanged.
            context.startActivity(intent)
        }
    }
}
