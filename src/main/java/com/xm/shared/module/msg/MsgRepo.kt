/*
 * Wraps four API services for the messaging screens, so each call hands back an Observable that a
 * view model subscribes to. Most methods pass their arguments straight through. A few fill in
 * fixed values such as a page size of 20, the channel "app", a null argument, or the stored token
 * and role. The two chat list calls also pass each fetched page to the local CacheDatabase through
 * onSuccess, so the same page that reaches the caller is stored for later use.
 */
package com.xm.shared.module.msg

import app.api.ClientService
import app.api.UploadApi
import app.api.UserApi
import app.api.WebSocketApi
import app.base.BaseRepository
import com.xm.common.util.ThreadUtil
import com.xm.shared.api.uploadImage
import com.xm.shared.db.CacheDatabase
import com.xm.shared.ktx.onSuccess
import com.xm.shared.model.databean.ChatBean
import com.xm.shared.model.databean.HttpResult
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo
import com.xm.shared.model.databean.ListOrderResult
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.MessageInfo
import com.xm.shared.model.databean.NoticeInfo
import com.xm.shared.model.databean.NoticeReadInfo
import com.xm.shared.model.databean.OnlineResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.databean.UserInfoResult
import com.xm.shared.model.databean.WebSocketResult
import com.xm.shared.model.userbean.CosUploadResult
import com.xm.shared.setting.Settings
import io.reactivex.Observable
import java.io.File
import okhttp3.MediaType.Companion.toMediaTypeOrNull

@Suppress("CheckResult")
class MsgRepo(
    private val service: UserApi,
    private val messageApiService: WebSocketApi,
    private val userApiService: ClientService,
    private val uploadApiService: UploadApi
) : BaseRepository() {
    private val formDataType = "multipart/form-data".toMediaTypeOrNull()

    fun readMessage(
        id: String
    ): Observable<HttpResult<Any>> {
        // The id is passed unchanged to cancelReceiveOrder on the user service, and the reply body
        // is untyped (Any).
        return service.cancelReceiveOrder(id)
    }

    fun orderList(
        status: Int
    ): Observable<HttpResult<ListOrderResult<OrderResult>>> {
        return service.getOrderList(status)
    }

    fun lawyerCallStatistics(): Observable<HttpResult<LawyerCallServiceStatisticsInfo>> {
        // The statistics request takes one argument, which is always null here, so callers supply
        // nothing.
        return userApiService.getLawyerCallServiceStatistics(null)
    }

    /**
     * 标记用户在线
     * @return Observable<WebSocketResult<OnlineResult>>
     */
    fun onlineStatus(): Observable<WebSocketResult<OnlineResult>> {
        // Token and role are read from Settings on every call, so a value stored after login is
        // used by the next call. The role number is sent in its string form.
        return messageApiService.markAsOnline(Settings.token, Settings.roleType.toString())
    }

    fun noticeList(
        lastId: Int?
    ): Observable<HttpResult<ListResult<NoticeInfo>>> {
        return service.getNotices(lastId)
    }

    fun noticeReadAll(): Observable<HttpResult<Any>> {
        // Like noticeUnReadCount, this passes null as the service's single argument.
        return service.readAllNotices(null)
    }

    fun noticeUnReadCount(): Observable<HttpResult<NoticeReadInfo>> {
        return service.getUnreadNoticeCount(null)
    }

    fun orderDetail(
        trade_no: String
    ): Observable<HttpResult<OrderResult>> {
        return userApiService.orderInfo(trade_no)
    }

    fun payOrder(
        trade_no: String,
        pay_method: String
    ): Observable<HttpResult<PayResult>> {
        // The third argument is fixed to "app" for every payment made through this repository.
        return service.pay(trade_no, pay_method, "app")
    }

    fun pushNotice(
        user_id: Int,
        type: String,
        title: String,
        content: String,
        extraData: String
    ): Observable<WebSocketResult<Any>> {
        // Only five values come from the caller. The last parameter of sendMessage is always
        // filled with a fixed literal string.
        return messageApiService.sendMessage(user_id, type, title, content, extraData, "deprecated(the field is not used so far)")
    }

    fun connectChat(
        session_id: String,
        chat_id: String
    ): Observable<WebSocketResult<Any>> {
        // Both ids are passed to markChatRead on the socket API, so this call marks that chat read
        // on the server.
        return messageApiService.markChatRead(session_id, chat_id)
    }

    fun chatSession(
        lastId: Int?
    ): Observable<HttpResult<ListResult<ChatBean>>> {
        // Requests pages of 20 sessions, and a null lastId asks for the first page.
        // MsgViewModel.loadChatSessions checks the returned size against the same 20 to decide
        // whether more pages exist.
        return service.getChatSessions(lastId, 20)
            .onSuccess {
                // The session list is written to the chat cache inside ThreadUtil.runInBackground,
                // so the database write runs off the thread that handles the result.
                ThreadUtil.runInBackground {
                    CacheDatabase.instance.chatDao().saveChatListAsync(it.list)
                }
            }
    }

    fun chatList(
        sessionId: Int,
        lastId: Int?
    ): Observable<HttpResult<ListResult<MessageInfo>>> {
        // Uses the same page size of 20 as chatSession. The page's messages are saved under
        // sessionId in the message cache.
        return service.getChatList(sessionId, lastId, 20)
            .onSuccess {
                // Unlike chatSession, this save is not wrapped in ThreadUtil.runInBackground.
                // saveMessageListAsync is called directly from the onSuccess block.
                CacheDatabase.instance.messageDao().saveMessageListAsync(sessionId, it.list)
            }
    }

    /**
     * 用户获取信息
     * @param session_id String 会话id
     * @return Observable<WebSocketResult<ListResult<MessageInfo>>>
     */
    fun sessionMessages(
        session_id: String
    ): Observable<WebSocketResult<ListResult<MessageInfo>>> {
        return messageApiService.getUnreadMessages(session_id)
    }

    fun userAddCollect(
        lawyerId: Int
    ): Observable<HttpResult<Any>> {
        return userApiService.addCollect(lawyerId)
    }

    fun userCancelCollect(
        lawyerId: Int
    ): Observable<HttpResult<Any>> {
        return userApiService.cancelCollect(lawyerId)
    }

    fun userInfo(
        userId: Int
    ): Observable<HttpResult<UserInfoResult>> {
        return service.findUser(userId)
    }

    fun uploadFile(
        file: File,
        uploadType: Int = 1,
        type: String = "image/png"
    ): Observable<CosUploadResult> {
        // By default this sends a PNG with upload type 1. The request is built by the uploadImage
        // extension on UploadApi.
        return uploadApiService.uploadImage(file, uploadType, type)
    }

    override fun onCleared() {
    }
}
