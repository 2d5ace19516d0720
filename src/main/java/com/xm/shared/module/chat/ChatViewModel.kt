/*
 * Runs the chat screen's requests through MsgRepo and publishes each outcome into a LiveData field
 * for the UI to observe. Each public method builds one RxJava chain from a repository call,
 * attaches either withViewModelHandler or normalContext, and subscribes with a success and an
 * error lambda. The requests share collectLoading, inherited from MsgViewModel, which is set to a
 * non-zero value before some requests and reset to 0 when they finish. Uploads first compress the
 * file on a coroutine and only then send it.
 */
package com.xm.shared.module.chat

import android.annotation.SuppressLint
import android.content.Context

import androidx.lifecycle.MutableLiveData

import app.permission.ResultKt.isSuccess

import com.xm.common.ktx.fromCoroutine
import com.xm.common.ktx.normalContext
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo
import com.xm.shared.model.databean.LawyerDocumentInfo
import com.xm.shared.model.databean.ListOrderResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.databean.UserInfoResult
import com.xm.shared.module.msg.MsgRepo
import com.xm.shared.module.msg.MsgViewModel

import app.logging2.Logger

import id.zelory.compressor.Compressor
import id.zelory.compressor.constraint.size

import io.reactivex.Observable
import io.reactivex.schedulers.Schedulers

import java.io.File

class ChatViewModel(repo: MsgRepo) : MsgViewModel(repo) {

    /**
     * The constructor parameter goes to MsgViewModel, and this property keeps its own reference so
     * the methods below can call the repository.
     */
    private val msgRepo2 = repo

    val uploadId = MutableLiveData<String>()

    //全部已读
    val messageRead = MutableLiveData<Boolean>()

    val userInfo = MutableLiveData<UserInfoResult>()
    val orderList = MutableLiveData<List<OrderResult>>()
    val cancelReceiveOrder = MutableLiveData<Boolean>()
    val payResult = MutableLiveData<PayResult>()
    val orderResult = MutableLiveData<OrderResult>()
    val callServiceStatistics = MutableLiveData<LawyerCallServiceStatisticsInfo>()
    val documentInfo = MutableLiveData<LawyerDocumentInfo>()

    /**
     * Starts both flags at false so observers get a definite value before any request has run.
     */
    init {
        messageRead.value = false
        cancelReceiveOrder.value = false
    }

    companion object {
        /**
         * simpleName is nullable in Kotlin, but a named class always has one, so the non-null
         * assertion holds here.
         */
        private val log = Logger(ChatViewModel::class.simpleName!!)
    }

    /**
     * The Disposable returned by subscribe is dropped on purpose, and this annotation silences the
     * lint warning about it; the same holds for every method below.
     */
    @SuppressLint("CheckResult")
    fun cancelReceiveOrder(ids: String) {
        // Sends the ids to readMessage and reports the outcome as a Boolean: true only when
        // isSuccess accepts the response, and false on any error, so observers are not left
        // waiting.
        msgRepo2
                .readMessage(ids)
                .withViewModelHandler(this)
                .subscribe({
                    //取消接单
                    cancelReceiveOrder.value = isSuccess(it)
                }, { e ->
                    // 取消接单失败
                    cancelReceiveOrder.value = false
                    log.e("lawyerCancelReceiveOrder : ", e)
                })

    }

    @SuppressLint("CheckResult")
    fun getOrderList(page: Int) {
        msgRepo2
                .orderList(page)
                .withViewModelHandler(this)
                .subscribe({
                    // A failed response leaves orderList holding its previous page, so observers
                    // keep whatever they last showed.
                    if (isSuccess(it)) {
                        val listOrderResult = it.data as ListOrderResult
                        orderList.value = listOrderResult.list
                    }
                }, { e ->
                    //获取用户订单失败
                    log.e("lawyerOrderList failed : ", e)
                })
    }

    @SuppressLint("CheckResult")
    fun getLawyerPhoneService() {
        collectLoading.value = 2
        msgRepo2
                .lawyerCallStatistics()
                .withViewModelHandler(this)
                .subscribe({
                    // Loading is cleared only on a response; on error collectLoading keeps 2,
                    // which observers treat as not loading (only 1 shows the dialog).
                    collectLoading.value = 0
                    if (isSuccess(it)) {
                        val callServiceStatisticsInfo = it.data as LawyerCallServiceStatisticsInfo
                        // 获取律师电话统计信息成功
                        callServiceStatistics.value = callServiceStatisticsInfo

                    }
                }, { e ->
                    //获取律师电话统计信息失败
                    log.e("lawyerPhoneService failed : $e")
                })
    }

    @SuppressLint("CheckResult")
    fun getOrderInfo(trade_no: String) {
        // Shows the loading dialog with 1, and both result paths reset it to 0, so an error does
        // not leave the dialog open.
        collectLoading.value = 1
        msgRepo2
                .orderDetail(trade_no)
                .withViewModelHandler(this)
                .subscribe({
                    collectLoading.value = 0
                    if (isSuccess(it)) {
                        // 获取订单详细信息成功
                        val orderResult = it.data as OrderResult
                        this.orderResult.value = orderResult
                    }
                }, { e ->
                    // 获取订单详细信息失败
                    log.e("orderInfo failed : ", e)
                    collectLoading.value = 0
                })
    }

    @SuppressLint("CheckResult")
    fun pay(trade_no: String, payType: Int) {
        // 0 余额, 1 支付宝, 2 微信
        var payment = when (payType) {
            0 -> "balance"
            1 -> "alipay"
            2 -> "wxpay"
            else -> ""
        }
        collectLoading.value = 1

        msgRepo2
                .payOrder(trade_no, payment)
                .withViewModelHandler(this)
                .subscribe({
                    collectLoading.value = 0
                    // payResult is only written when the server reports success, so observers
                    // never see a value from a failed payment.
                    if (isSuccess(it)) {
                        //支付成功
                        val payResult = it.data as PayResult
                        this.payResult.value = payResult
                    }
                }, { e ->
                    //支付失败
                    log.e("pay failed : ", e)
                    collectLoading.value = 0
                })
    }

    @SuppressLint("CheckResult")
    fun sendMessage(kind: Int, type: String, title: String, content: String, extraData: String) {
        // Fire-and-forget: a successful push is ignored and only errors are logged.
        msgRepo2
                .pushNotice(kind, type, title, content, extraData)
                .normalContext(this)
                .subscribe({ }, { e ->
                    log.e("sendMessage : $e")
                })
    }

    @SuppressLint("CheckResult")
    fun markMessageRead(session_id: String, chat_id: String) {
        msgRepo2
                .connectChat(session_id, chat_id)
                .normalContext(this)
                .subscribe({
                    //已读成功
                    log.d("已读成功 : $it")
                    // Set on any emitted response, with no isSuccess check, so a reply that
                    // reports failure still marks the chat as read.
                    messageRead.value = true
                }, { e ->
                    //已读失败
                    log.e("chatUnread : ", e)
                })
    }

    @SuppressLint("CheckResult")
    fun uploadFile(content: Context, path: File, formType: Int) {
        log.d("path : ${path.absolutePath}")

        // Wraps the file in an Observable so compression can run as a coroutine step inside the Rx
        // chain. The upload runs only after compression emits the compressed file.
        Observable.just(path)
                .fromCoroutine { file ->
                    // 压缩文件
                    val compressedFile = Compressor.compress(content, file) { size(4 * 1024000L) }
                    val length = compressedFile.length()
                    log.d("compress size: $length")
                    return@fromCoroutine compressedFile
                }
                .flatMap {
                    // 上传压缩完后的文件
                    msgRepo2.uploadFile(it, formType)
                }
                .subscribeOn(Schedulers.io())
                .normalContext(this)
                .subscribe({
                    //上传成功
                    uploadId.value = it.id
                    log.d("upload result : $it")
                }, { e ->
                    //上传失败
                    log.d("upload failed : $e")
                    log.d("upload failed", e.toString())
                })
    }

    @SuppressLint("CheckResult")
    fun getChatUnread(session_id: String) {
        // Requests the session's messages and discards the reply; only a failure is logged.
        msgRepo2
                .sessionMessages(session_id)
                .normalContext(this)
                .subscribe({

                }, { e ->
                    //已读失败
                    log.e("chatUnread : $e")
                })
    }

    @SuppressLint("CheckResult")
    fun findUserInfo(userId: Int) {
        msgRepo2
                .userInfo(userId = userId)
                .withViewModelHandler(this)
                .subscribe({
                    if (isSuccess(it)) {
                        // If data is null, the assertion throws inside onNext, and RxJava's lambda
                        // subscriber passes that exception to the error lambda below, so it is
                        // logged and userInfo is not updated.
                        userInfo.value = it.data!!
                    }
                }, { e ->
                    //获取用户信息失败
                    log.e("userFindInfo failed : ", e)
                })
    }
}
