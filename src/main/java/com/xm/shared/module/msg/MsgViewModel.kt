/*
 * Holds the message screens' state in LiveData and fills it from MsgRepo: notices, chat sessions,
 * the messages of one session, the unread notice count and a lawyer's collect state. The three
 * list loaders share one pattern. They reuse the list already held in LiveData and ask for the
 * page after its last id when more is true. They then replace or append the page, and flag the end
 * when fewer than 20 items arrive. The collect calls raise a loading flag around each request and
 * record the outcome in collectState. Each request passes through withViewModelHandler or
 * normalContext before it is subscribed.
 */
package com.xm.shared.module.msg

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.logging2.Logger
import app.permission.ResultKt.isSuccess
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.ktx.showApiDialogForViewModel
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.ChatBean
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.MessageInfo
import com.xm.shared.model.databean.NoticeInfo
import com.xm.shared.model.databean.NoticeReadInfo

@Suppress("CheckResult")
open class MsgViewModel(
    private val msgRepo: MsgRepo
) : BaseViewModel(msgRepo) {

    companion object {
        /**
         * Tagged with the class's simple name and uses the global log level.
         */
        private val logger = Logger(MsgViewModel::class.java.simpleName, Logger.globalLevel)
    }

    /**
     * Set to 1 while an add or cancel collect request is running, and 0 otherwise.
     */
    val collectLoading = MutableLiveData<Int>().apply { value = 0 }

    val chatList = MutableLiveData<MutableList<ChatBean>>()
    val chatNoMoreData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * 消息会话的消息
     */
    val messageList = MutableLiveData<MutableList<MessageInfo>>()
    val messageNoMoreData = MutableLiveData<Boolean>().apply { value = false }
    val unreadInfo = MutableLiveData<NoticeReadInfo>()
    /**
     * Set to 1 once readAllNotices succeeds; nothing here sets it back to 0.
     */
    val readAllState = MutableLiveData<Int>().apply { value = 0 }
    val noticeList = MutableLiveData<MutableList<NoticeInfo>>()
    val noticeNoMoreData = MutableLiveData<Boolean>().apply { value = false }
    val unreadNoticeList = MutableLiveData<List<NoticeInfo>>()
    val unreadNoticeHasMore = MutableLiveData<Boolean>().apply { value = false }

    val lawyerInfo = MutableLiveData<LawyerInfo>()
    /**
     * Stays -1 until a collect call succeeds, then becomes 1 after addCollect and 0 after
     * cancelCollect.
     */
    val collectState = MutableLiveData<Int>().apply { value = -1 }

    /**
     * 标记在线状态
     */
    @SuppressLint("CheckResult")
    fun loadOnlineStatus() {
        // A successful reply is ignored; only a failure is logged.
        msgRepo.onlineStatus().normalContext(this)
            .subscribe({
            }, {
                logger.e("markAsOnline : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun loadNotices(more: Boolean) {
        // An empty list is treated like no list and replaced by a new mutable list. Otherwise the
        // LiveData's own list object is reused and changed in place.
        var list = noticeList.value?.takeIf {
            it.isNotEmpty()
        }
        if (list == null) {
            list = mutableListOf()
        }
        // A first load, or more=true with nothing loaded yet, passes null as lastId.
        val lastId = if (more) list.lastOrNull()?.id else null
        msgRepo.noticeList(lastId)
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    if (!more) {
                        // Clearing changes the same list object that observers already hold,
                        // before it is set on the LiveData again.
                        list.clear()
                        list.addAll(it.data.list)
                    } else list.addAll(it.data.list)
                    noticeList.value = list
                    // A short page ends paging. Say 40 notices are loaded and the last has id 512.
                    // loadNotices(true) then asks for lastId 512, appends a reply of 7, and sets
                    // noticeNoMoreData to true because 7 < 20. A full page of 20 leaves it false.
                    noticeNoMoreData.value = it.data.list.size < 20
                } else noticeList.value = noticeList.value
            }, {
                logger.e("notice : $it")
                // Setting the unchanged value again still calls observers, so they are notified
                // even when the request fails.
                noticeList.value = noticeList.value
            })
    }

    @SuppressLint("CheckResult")
    fun readAllNotices() {
        msgRepo.noticeReadAll()
            .withViewModelHandler(this)
            .showApiDialogForViewModel(this)
            .subscribe({
                if (isSuccess(it)) {
                    readAllState.value = 1
                } else {
                    logger.d("noticeReadAll : $it")
                }
            }, {
                logger.e("noticeReadAll : ", it)
            })
    }

    @SuppressLint("CheckResult")
    fun loadUnreadCount() {
        msgRepo.noticeUnReadCount()
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    // On success the data must be present, because !! throws if it is null. The
                    // new value replaces any earlier count.
                    unreadInfo.value = it.data!!
                } else {
                    logger.d("noticeUnReadCount : $it")
                }
            }, {
                logger.e("noticeUnReadCount : ", it)
            })
    }

    /**
     * 加入收藏
     */
    @SuppressLint("CheckResult")
    fun addCollect(id: Int) {
        // The loading flag is reset in both the success and the error callback.
        collectLoading.value = 1
        msgRepo.userAddCollect(id).withViewModelHandler(this)
            .subscribe({
                logger.e("userAddCollect : $it")
                collectLoading.value = 0
                // collectState changes only on a successful reply. A failed reply or an error
                // keeps the previous state.
                if (isSuccess(it)) {
                    collectState.value = 1
                }
            }, {
                logger.e("userAddCollect failed : $it")
                collectLoading.value = 0
            })
    }

    /**
     * 取消收藏
     */
    @SuppressLint("CheckResult")
    fun cancelCollect(id: Int) {
        collectLoading.value = 1
        msgRepo.userCancelCollect(id).withViewModelHandler(this)
            .subscribe({
                logger.e("userCancelCollect : $it")
                collectLoading.value = 0
                if (isSuccess(it)) {
                    // Mirrors addCollect: a successful cancel stores 0, and failures keep the old
                    // state.
                    collectState.value = 0
                }
            }, {
                logger.e("userCancelCollect failed : $it")
                collectLoading.value = 0
            })
    }

    /**
     * 获取消息列表
     * @param sessionId Int 会话的ID
     */
    @SuppressLint("CheckResult")
    fun loadMessages(more: Boolean, sessionId: Int) {
        var list = messageList.value?.takeIf {
            it.isNotEmpty()
        }
        if (list == null) {
            list = mutableListOf()
        }
        // As for notices, more=true on an empty or unset messageList requests a first page.
        val lastId = if (more) list.lastOrNull()?.id else null
        // sessionId selects the conversation, and the repository also caches the page under this
        // id.
        msgRepo.chatList(sessionId, lastId)
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    if (!more) {
                        list.clear()
                        list.addAll(it.data.list)
                    } else list.addAll(it.data.list)
                    messageList.value = list
                    // Unlike loadNotices and loadChatSessions, a failed reply or an error leaves
                    // messageList untouched, so observers are not called.
                    messageNoMoreData.value = it.data.list.size < 20
                }
            }, {
                logger.e("chatList : ", it)
            })
    }

    @SuppressLint("CheckResult")
    fun loadChatSessions(more: Boolean) {
        var list = chatList.value?.takeIf {
            it.isNotEmpty()
        }
        if (list == null) {
            list = mutableListOf()
        }
        // Follows the same paging rule as the other loaders: lastId is the id of the last loaded
        // session only when more is true.
        val lastId = if (more) list.lastOrNull()?.id else null
        msgRepo.chatSession(lastId)
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    if (!more) {
                        list.clear()
                        list.addAll(it.data.list)
                    } else list.addAll(it.data.list)
                    chatList.value = list
                    // This end check relies on the repository's fixed page size of 20.
                    chatNoMoreData.value = it.data.list.size < 20
                } else chatList.value = chatList.value
            }, {
                logger.e("chatSession : ", it)
                // As in loadNotices, setting the same value again makes observers run after a
                // failure.
                chatList.value = chatList.value
            })
    }
}
