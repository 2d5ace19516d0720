/*
 * Runs a background service that keeps the chat connection open and turns incoming messages into
 * local storage and system notifications. onStartCommand observes MessageManager.connectionState,
 * and only when it is false does it connect, register the message handlers, create the
 * notification channels and start observing LiveDataStore.latestMessage. Each message then goes
 * through receiveMessageEvent, which stores it, bumps the session's read id, caches it in the
 * database and, when system notices are on, posts a notification whose tap goes to
 * NotificationClickReceiver. onDestroy removes both observers, marks the user offline and
 * disconnects.
 */
package com.xm.shared.service.message

import android.annotation.SuppressLint
import android.annotation.TargetApi
import android.app.Notification
import android.app.NotificationChannel
import android.app.NotificationManager
import android.app.PendingIntent
import android.app.Service
import android.content.Intent
import android.os.Build
import android.os.IBinder
import androidx.core.app.NotificationCompat
import androidx.lifecycle.Observer
import com.google.gson.Gson
import com.xm.common.ktx.applicationContext
import com.xm.shared.R
import com.xm.shared.db.CacheDatabase
import com.xm.shared.manager.MessageManager
import com.xm.shared.model.databean.MessageInfo
import com.xm.shared.setting.Settings
import app.event.model.LiveDataStore
import app.message.handler.EventMessageHandler
import app.message.handler.LoadingHandler
import app.message.handler.MessageListHandler
import app.message.handler.NewMessageHandler
import app.message.handler.ObjectDataHandler
import app.message.handler.OnlineStatusHandler
import app.message.handler.UnreadMessageHandler
import app.logging2.Logger

class MessageService : Service(), Observer<Boolean> {



    companion object {
        @Volatile
        private var startPending = false
        val TAG: String by lazy { tagName }
        val tagName get() = MessageService::class.java.simpleName

        /**
         * 设置 startPending 的值
         *
         * 示例用法：
         * ```
         * // 设置为 true
         * setStartPending(true)
         * ```
         *
         * @param value 要设置的新值
         */
        internal  fun setStartPending(value: Boolean) {
            startPending = value
        }

        /**
         * Called for each value posted to latestMessage; it sits in the companion, so it takes the
         * service explicitly to reach its context and notification manager.
         */
        private fun receiveMessageEvent(service: MessageService, it: MessageInfo) {
            Logger().d("MessageService", "receiveMessageEvent: $it")
            // 保存该会话的最新消息
            Settings.saveChatMessage(it.session_id, Gson().toJson(it))
            // The stored id is read and written back plus one, so 4 becomes 5, and a session never
            // seen before goes from the default 0 to 1.
            val id = Settings.getChatReadId(it.session_id)
            Settings.setChatReadId(
                it.session_id,
                id + 1
            )
            LiveDataStore.registeredFlag.value = true
            // 进行本地缓存
            CacheDatabase.instance.messageDao()
                .saveMessageListAsync(
                    it.session_id,
                    listOf(it)
                )
            // Reads as true when the setting was never saved.
            if (Settings.getIsSysNotice()) {    // 开启系统通知时弹出通知
                // Types 0 and 1 show the message body, 2 and 3 a fixed label, 4 to 6 the title,
                // and any other type an empty text.
                val text = when (it.type) {
                    0,
                    1,
                    -> it.content
                    2 -> "[图片]"
                    3 -> "[文件]"
                    4,
                    5,
                    6,
                    -> it.title
                    else -> ""
                }
                // 点击启动聊天页面的意图
                val intent1 = Intent(service, NotificationClickReceiver::class.java)
                    .putExtra("session_id", it.session_id)
                    .putExtra("other_name", it.from_user_nickname)
                    .putExtra("other_icon", it.from_user_profile_photo)
                    .putExtra("other_id", it.from_user_id)
                // The message id is the request code, so each message gets its own PendingIntent,
                // and FLAG_ONE_SHOT lets it fire only once.
                val pendingIntent = PendingIntent.getBroadcast(service, it.id, intent1, PendingIntent.FLAG_ONE_SHOT)


                // Channel id "chat" matches the channel created in initNotificationManager on API
                // 26 and above.
                val notification: Notification =  NotificationCompat.Builder(service, "chat")
                    .setAutoCancel(true) // 设置为true表示单击通知栏将删除通知
                    .setContentTitle(it.from_user_nickname)
                    .setContentText(text)
                    .setWhen(System.currentTimeMillis())
                    .setSmallIcon(R.mipmap.ic_launcher)
                    .setContentIntent(pendingIntent)
                    .build()

                // The message id doubles as the notification id, so a later message with the same
                // id replaces the earlier notification; nothing is shown while notificationManager
                // is still null.
                service.notificationManager?.notify(
                    it.id,
                    notification
                )
                NotificationClickReceiver().notificationIds.add(it.id) //添加通知id
            }
        }

        private fun postLoginState(boolean: Boolean?) {
            LiveDataStore.lawyerOnline.value = boolean
        }

         fun handleLoginError(it: Throwable) {
            it.printStackTrace()
            LiveDataStore.lawyerOnline.value = false
        }

        fun startService2() {
            applicationContext.startService(Intent(applicationContext, MessageService::class.java))
        }

        fun stopService2() {
            applicationContext.stopService(Intent(applicationContext, MessageService::class.java))
        }
    }

    /**
     * Held in one field so the same instance can be removed in onDestroy.
     */
    private val messageObserver: Observer<MessageInfo> = Observer() { receiveMessageEvent(this, it)
      }

    private fun registerMessageHandlers() {
        // Clearing first keeps a repeated setup from registering each handler twice.
        MessageManager.clearHandlers()
        MessageManager.registerHandler(ObjectDataHandler())
        MessageManager.registerHandler(EventMessageHandler())
        MessageManager.registerHandler(OnlineStatusHandler())
        MessageManager.registerHandler(LoadingHandler())
        MessageManager.registerHandler(NewMessageHandler()) // 注册新消息的处理。
        MessageManager.registerHandler(UnreadMessageHandler()) // 注册未读消息的处理
        MessageManager.registerHandler(MessageListHandler())
      }

    @TargetApi(Build.VERSION_CODES.O)
    fun createNotificationChannel2(channelId: String, channelName: String, importance: Int) {
        val notificationChannel =
            NotificationChannel(channelId, channelName, importance)
        val service = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        service.createNotificationChannel(notificationChannel)
    }

    private fun observeMessages() {
        LiveDataStore.latestMessage.observeForever(messageObserver)
    }

    var notificationManager: NotificationManager? = null
    private fun initNotificationManager() {
        notificationManager = getSystemService(NOTIFICATION_SERVICE) as NotificationManager
        // 创建通知频道
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {

            createNotificationChannel2(
                "chat",
                "聊天消息",
                NotificationManager.IMPORTANCE_HIGH
            ) // 创建聊天消息频道
            createNotificationChannel2(
                "setting",
                "系统消息",
                NotificationManager.IMPORTANCE_DEFAULT
            ) // 创建设置消息频道

        }
    }

    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    /**
     * Mirrors each connection-state change into lawyerOnline while the service is observing.
     */
    override fun onChanged(t: Boolean?) {
        LiveDataStore.lawyerOnline.value = t
    }

    override fun onDestroy() {
        super.onDestroy()
        // The observer is removed before lawyerOnline is set to false, so a state change caused by
        // the disconnect below cannot overwrite that false.
        MessageManager.connectionState.removeObserver(this )
        LiveDataStore.lawyerOnline.value = false
        MessageManager.disconnectClient()
        LiveDataStore.latestMessage.removeObserver(messageObserver)
    }

    @SuppressLint("CheckResult")
    override fun onStartCommand(intent: Intent?, flags: Int, startId: Int): Int {
        MessageManager.connectionState.observeForever(this)
        // A null state is not false, so a never-set connectionState skips connecting, handler
        // registration, channel creation and message observing; only an explicit false runs the
        // setup.
        if (MessageManager.connectionState.value == false) {
            // On success the emitted value is posted to lawyerOnline; on failure handleLoginError
            // sets it to false.
            MessageManager.connect()
                .subscribe(
                    {
                        postLoginState(it)
                    },
                    {
                       handleLoginError(it)
                     }
                )
            // Register all handlers
            registerMessageHandlers()
            // Initialize the Notification Manager and Channels
            initNotificationManager()
            // Observe incoming messages
            observeMessages()
        }
        // The base Service implementation returns START_STICKY for current target versions.
        return super.onStartCommand(intent, flags, startId)
    }

}
