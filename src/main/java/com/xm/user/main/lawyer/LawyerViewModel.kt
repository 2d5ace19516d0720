/*
 * Backs the lawyer screens by sending repository requests and publishing each result into its own
 * LiveData for observers to render. Every method subscribes to an Rx call from LawyerRepository or
 * ConsultingRepo wrapped by withViewModelHandler, and some also by showApiDialogForViewModel. When
 * a response passes isSuccess, its payload is written to the matching field. loadingState is a
 * progress signal shared across methods: startCall and loadCallStatistics set it to 2 before
 * requesting and to 1 afterwards, and several other methods set it to 1 on failure. loadLawyerList
 * keeps the collected-lawyer list across refresh and load-more calls and derives noMoreData from
 * the page size.
 */
package com.xm.user.main.lawyer

import android.annotation.SuppressLint
import androidx.lifecycle.MutableLiveData
import app.logging2.Logger
import app.permission.ResultKt.isSuccess
import g.s.d.lawyer.LawyerRepository
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.ktx.showApiDialogForViewModel
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.ConsultationDetail
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.IpInfoResult
import com.xm.shared.model.databean.LawyerAnswerInfo
import com.xm.shared.model.databean.LawyerCallServiceInfo
import com.xm.shared.model.databean.LawyerCallServiceStatisticsInfo
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.databean.TelephoneInfo
import com.xm.user.main.consulting.ConsultingRepo

class LawyerViewModel(private val repo: LawyerRepository,
                      private val consultingRepo: ConsultingRepo) : BaseViewModel(repo, consultingRepo) {
    /**
     * Starts false, so load-more stays allowed until loadLawyerList receives a page shorter than
     * 20 items.
     */
    val noMoreData = MutableLiveData<Boolean>().apply { value = false }
    private val pageIndex = MutableLiveData<Int>().apply { value = 0 }
    /**
     * Starts at 0; methods in this class write only 1 (response handled or request failed) and 2
     * (startCall or loadCallStatistics in flight).
     */
    val loadingState = MutableLiveData<Int>().apply { value = 0 }
    val lawyerListResult = MutableLiveData<ListResult<LawyerInfo>>()
    val lawyerInfo = MutableLiveData<LawyerInfo>()
    /**
     * Holds the accumulated collected-lawyer list; loadLawyerList mutates the instance it holds
     * and re-posts it, so observers are notified of each change.
     */
    val lawyerList = MutableLiveData<MutableList<LawyerInfo>>()
    val answerList = MutableLiveData<ListResult<LawyerAnswerInfo>>()//回答

    // 修改状态 : 0 : 取消收藏 , 1 : 添加收藏
    val collectStatus = MutableLiveData<Int>().apply { value = -1 }
    private val statusCode = MutableLiveData<Int>()
    val consultingTypes = MutableLiveData<ListResult<ConsultingTypeInfo>>()//更多分类
    val payInfo = MutableLiveData<PayInfo>()//支付信息

    //提交支付信息
    val payResult = MutableLiveData<PayResult>()
    val orderResult = MutableLiveData<OrderResult>()

    val telephoneList = MutableLiveData<List<TelephoneInfo>>()//电话咨询详情
    private val callServiceRecord = MutableLiveData<LawyerCallServiceInfo>()
    val callServiceStatistics = MutableLiveData<LawyerCallServiceStatisticsInfo>()
    val callServiceInfo = MutableLiveData<LawyerCallServiceInfo>()
    /**
     * Set from the same response as callServiceInfo, right after it, so both hold the same record.
     */
    val callId = MutableLiveData<Int>()
    /**
     * Set only to 1, by a successful addAppraise, and never reset in this class.
     */
    val appraiseStatus = MutableLiveData<Int>()
    val pageNumber = MutableLiveData<Int>().apply { value = 0 }
    val ipInfo = MutableLiveData<IpInfoResult>()//ip定位
    val consultationDetails = MutableLiveData<ListResult<ConsultationDetail>>() //咨询详情

    //请求订单
    @SuppressLint("CheckResult")
    fun fetchOrderInfo(trade_no: String) {
        // Success publishes the order to orderResult, and an unsuccessful response sets
        // loadingState to 1. A thrown error is only logged and leaves loadingState unchanged.
        consultingRepo.getOrder(trade_no).withViewModelHandler(this@LawyerViewModel).subscribe({
            if (isSuccess(it)) {
                orderResult.value = it.data
            } else
                loadingState.value = 1
        }, {
            logger.e("orderInfo failed : $it")
        })
    }

    //提交订单 支付
    @SuppressLint("CheckResult")
    fun pay(trade_no: String, payType: Int) {
        // Maps the UI's payment code to the method name sent to payOrder; for example, payType 1
        // sends "alipay". Any other code sends an empty string.
        val pay = when (payType) {
            0 -> "balance"//余额
            1 -> "alipay"//支付宝
            2 -> "wxpay"//微信
            else -> ""
        }
        // Only success publishes payResult; both an unsuccessful response and an error set
        // loadingState to 1.
        consultingRepo.payOrder(trade_no, pay).withViewModelHandler(this@LawyerViewModel).subscribe({
            logger.e("pay : $it")
            if (isSuccess(it)) {
                payResult.value = it.data
            } else
                loadingState.value = 1
        }, {
            loadingState.value = 1
            logger.e("pay failed : $it")
        })
    }

    //获取电话咨询支付信息
    @SuppressLint("CheckResult")
    fun requestPhoneConsulting(phone: String, product_id: Int, duration: Int) {
        // Requests payment details for a phone consultation of the given product and duration.
        // Either kind of failure sets loadingState to 1.
        repo.getPayInfo(phone, product_id, duration).withViewModelHandler(this@LawyerViewModel)
                .showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it)) {
                        payInfo.value = it.data
                    } else
                        loadingState.value = 1
                }, {
                    loadingState.value = 1
                    logger.e("phoneConsulting failed : $it")
                })
    }

    //时间和支付信息
    @SuppressLint("CheckResult")
    fun loadPhoneProducts() {
        // Only the inner list of the response is published; an unsuccessful response leaves
        // telephoneList as it was.
        repo.getTelephoneInfos().withViewModelHandler(this@LawyerViewModel)
                .showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it)) {
                        telephoneList.value = it.data.list
                    }
                }, {
                    logger.e("phoneProduct failed : ", it)
                })
    }

    //拨打电话的线路
    @SuppressLint("CheckResult")
    fun startCall(id: Int) {
        // loadingState is set to 2 before the request and to 1 when a response arrives. On the
        // error path it is also set back to 1.
        loadingState.value = 2
        // The success branch writes loadingState before checking isSuccess, so the state returns
        // to 1 even when the response is unsuccessful.
        repo.getServiceInfo(id).withViewModelHandler(this@LawyerViewModel)
                .subscribe({
                    loadingState.value = 1
                    if (isSuccess(it)) {
                        val data = it.data
                        callServiceInfo.value = data
                        callId.value = data.id
                    }
                }, {
                    loadingState.value = 1
                    logger.e("startCall failed : $it")
                })
    }

    //添加收藏
    @SuppressLint("CheckResult")
    fun addCollect(id: Int) {
        // Success of this request is the only thing that sets collectStatus to 1; the response
        // body is not read.
        repo.getCallRecord(id).withViewModelHandler(this@LawyerViewModel)
                .showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it)) {
                        collectStatus.value = 1
                    }
                }, {
                    logger.e("userAddCollect failed : $it")
                })
    }

    //取消收藏
    @SuppressLint("CheckResult")
    fun cancelCollect(id: Int) {
        // Success sets collectStatus to 0, so its observers see the toggle rather than the request
        // details.
        repo.cancelCall(id).withViewModelHandler(this@LawyerViewModel)
                .showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it)) {
                        collectStatus.value = 0
                    }
                }, {
                    logger.e("userCancelCollect failed : $it")
                })
    }

    //获取收藏的律师
    @SuppressLint("CheckResult")
    fun loadLawyerList(loadMore: Boolean) {
        //加载更多时以列表最后一条的id请求，否则id为空
        val list = lawyerList.value?.let {
            // A missing or empty list is replaced by a fresh ArrayList, while a non-empty one is
            // reused, so the clear and addAll below act on the instance lawyerList already holds.
            if (it.isEmpty()) {
                ArrayList()
            } else it
        } ?: ArrayList()
        // Load-more pages after the last item held; with nothing held, or on a refresh, the id
        // is null and the first page is requested.
        val id = if (loadMore) list.lastOrNull()?.id else null
        // Example: with 20 lawyers held and the last id 57, load-more sends 57. A 20-item reply
        // grows the list to 40 and sets noMoreData to false; a 5-item reply gives 25 and true.
        repo.getCollectedLawyers(id).withViewModelHandler(this@LawyerViewModel)
                .subscribe({
                    if (isSuccess(it)) {
                        // A refresh empties the list before adding, so the first page replaces
                        // whatever was shown.
                        if (!loadMore) {
                            list.clear()
                            list.addAll(it.data.list)
                        } else list.addAll(it.data.list)
                        lawyerList.value = list
                        // A page shorter than 20 items is taken as the last one; a full page of
                        // exactly 20 leaves load-more on.
                        noMoreData.value = it.data.list.size < 20
                    } else lawyerList.value = list
                }, {
                    // The unchanged list is re-posted on failure as well, so observers such as
                    // MyCollectLawyerActivity still get an emission and close their refresh
                    // indicators.
                    lawyerList.value = list
                    logger.e("get list after id($id) failed", it)
                })
    }

    //咨询评价
    @SuppressLint("CheckResult")
    fun addAppraise(
            id: Int, label: String, content: String, speed: Int, attitude: Int, quality: Int
    ) {
        // The label, the text and the three ratings are forwarded unchanged; only success sets
        // appraiseStatus.
        repo.submitConsultation(
                id,
                label,
                content,
                speed,
                attitude,
                quality
        ).withViewModelHandler(this).showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it)) {
                        val data = it.data
                        appraiseStatus.value = 1
                    }
                }, {
                    logger.e("addAppraise failed : $it")
                })
    }

    //律师分类下的咨询分类
    @SuppressLint("CheckResult")
    fun loadCategories(id: Int?) {
        // id may be null and is passed through unchanged to getConsultingTypes.
        consultingRepo.getConsultingTypes(id).withViewModelHandler(this).subscribe({
            if (isSuccess(it)) {
                consultingTypes.value = it.data!!
            }
        }, {
            logger.e("category failed : $it")
        })
    }

    //律师咨询详情
    @SuppressLint("CheckResult")
    fun loadLawyerConsultations(id: Int, pageNumber: Int?, pageSize: Int?) {
        // The paging arguments are optional and forwarded as given; each successful page replaces
        // consultationDetails rather than appending to it.
        repo.getConsultationDetails(id, pageNumber, pageSize)
                .withViewModelHandler(this)
                .subscribe({
                    if (isSuccess(it)) {
                        consultationDetails.value = it.data!!
                    }
                }, {
                    logger.e("lawyerConsulting fall : $it")
                })
    }

    //ip定位
    @SuppressLint("CheckResult")
    fun loadIpInfo() {
        // A successful result replaces ipInfo; failures are only logged.
        repo.getIpInfo().withViewModelHandler(this).subscribe({
            if (isSuccess(it)) {
                ipInfo.value = it.data!!
            }
        }, {
            logger.e("getIpInfo fall : $it")
        })
    }

    //更多律师回答
    @SuppressLint("CheckResult")
    fun loadLawyerConsultationsMore(id: Int, pageNumber: Int?, pageSize: Int?) {
        // Each successful page replaces answerList instead of appending, so any accumulation of
        // pages is left to the observer.
        repo.getLawyerAnswers(id, pageNumber, pageSize)
                .withViewModelHandler(this)
                .subscribe({
                    if (isSuccess(it))
                        answerList.value = it.data!!
                }, {
                    logger.e("lawyerConsultingMore fall : $it")
                })
    }

    //律师页面的分类
    @SuppressLint("CheckResult")
    fun filterLawyers(filter: Int, typeId: Int?, area: String?, sort: Int?, pageNumber: Int?, content: String?) {
        // filter is required, while the other criteria are nullable and forwarded unchanged; a
        // successful result replaces lawyerListResult.
        repo.getLawyers(
                filter, typeId, area, sort, pageNumber, content
        ).withViewModelHandler(this)
                .subscribe({
                    if (isSuccess(it)) {
                        lawyerListResult.value = it.data!!
                    }
                }, {
                    logger.e("lawyerFilter fall : $it")
                })
    }

    //律师详情界面
    @SuppressLint("CheckResult")
    fun loadLawyerInfo(id: Int?, typeId: Int?) {
        // Both ids are nullable and forwarded as given; success replaces lawyerInfo, and failures
        // are only logged.
        repo.getLawyerInfo(id, typeId).withViewModelHandler(this@LawyerViewModel).showApiDialogForViewModel(this)
                .subscribe({
                    if (isSuccess(it))
                        lawyerInfo.value = it.data!!
                }, {
                    logger.e("lawyerInfo failed : $it")
                })
    }

    //小助手界面
    @SuppressLint("CheckResult")
    fun loadCallStatistics() {
        // This uses the same 2-then-1 loadingState sequence as startCall. A failed request also
        // sets the state back to 1.
        loadingState.value = 2
        repo.getCallServiceStatistics().withViewModelHandler(this@LawyerViewModel).showApiDialogForViewModel(this@LawyerViewModel)
                .subscribe({
                    loadingState.value = 1
                    if (isSuccess(it)) {
                        callServiceStatistics.value = it.data
                    }
                }, {
                    loadingState.value = 1
                    logger.e("lawyerPhoneService failed : $it")
                })
    }

    companion object {
        /**
         * A single logger shared by all instances, tagged with the class's simple name.
         */
        private val logger = Logger(LawyerViewModel::class.simpleName!!)
    }
}
