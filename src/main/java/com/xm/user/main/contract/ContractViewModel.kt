/*
 * Holds LiveData for template lists and for the consulting and payment flows, fed by Rx calls on
 * three repositories. Each method subscribes to a repository call wrapped in withViewModelHandler
 * and posts the response data on success. When queryOrder, pay, releaseConsulting or buyClerical
 * get an unsuccessful result, they set statusLiveData to 1, while stream errors are only logged.
 * The template list is paged by the id of its last item. loadClericalList reuses the list instance
 * already held by clericalListLiveData, and loadAllClerical also fills that instance when it is
 * non-empty, so both LiveData can then share one list.
 */
package com.xm.user.main.contract

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import com.xm.common.mvvm.BaseViewModel
import app.permission.ResultKt.isSuccess
import app.contract.ContractRepository
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.ClericalInfo
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult
import com.xm.shared.module.shared.UserInfoRepo
import com.xm.user.main.consulting.ConsultingRepo

class ContractViewModel(
    private val repo: ContractRepository,
    private val consultingRepo: ConsultingRepo,
    private val userInfoRepo: UserInfoRepo,
) : BaseViewModel(repo, consultingRepo) {

    private val tag = ContractViewModel::class.simpleName

    val consultingTypeLiveData = MutableLiveData<ListResult<ConsultingTypeInfo>>()

    /**
     * Starts at 0, and nothing in this class sets it back after an unsuccessful result sets it to
     * 1.
     */
    val statusLiveData = MutableLiveData<Int>().apply { value = 0 }

    val payInfoLiveData = MutableLiveData<PayInfo>()

    val payResultLiveData = MutableLiveData<PayResult>()

    val orderResultLiveData = MutableLiveData<OrderResult>()

    val clericalListLiveData = MutableLiveData<List<ClericalInfo>>()

    /**
     * Starts false and becomes true after a page with fewer than 20 items.
     */
    val noMoreDataLiveData = MutableLiveData<Boolean>().apply { value = false }

    /**
     * Starts at 0 and becomes 1 only after a successful checkUserInfo; failures leave it
     * unchanged.
     */
    val userCheckLiveData = MutableLiveData<Int>().apply { value = 0 }

    val allClericalLiveData = MutableLiveData<List<ClericalInfo>>()

    /**
     * The Disposable returned by subscribe is not kept, which is why the lint check is suppressed
     * on each request method.
     */
    @SuppressLint("CheckResult")
    fun checkUserInfo() {
        userInfoRepo.getUserInfo()
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    userCheckLiveData.value = 1
                }
            }, { e ->
                Log.e(tag, "getUserInfo : $e")
            })
    }

    @SuppressLint("CheckResult")
    fun queryOrder(tradeNo: String) {
        consultingRepo.getOrder(tradeNo)
            .withViewModelHandler(this)
            .subscribe({
                Log.e(tag, "orderInfo : $it")
                if (isSuccess(it)) {
                    orderResultLiveData.value = it.data
                } else {
                    statusLiveData.value = 1
                }
            }, {
                Log.e(tag, "orderInfo failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun pay(tradeNo: String, payMethod: Int) {
        consultingRepo.payOrder(
            tradeNo, when (payMethod) {
                0 -> "balance"
                1 -> "alipay"
                2 -> "wxpay"
                else -> ""
            }
        )
            .withViewModelHandler(this)
            .subscribe({
                Log.e(tag, "pay : $it")
                if (isSuccess(it)) {
                    payResultLiveData.value = it.data
                } else {
                    statusLiveData.value = 1
                }
            }, {
                Log.e(tag, "pay failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun releaseConsulting(
        type: Int,
        issue: String,
        level: Int,
        toExpertId: Int,
        couponId: Int?,
        issueType: Int?,
        urgent: Int?
    ) {
        consultingRepo.addEncircled(
            type, issue, level, toExpertId, couponId, issueType, urgent
        )
            .withViewModelHandler(this)
            .subscribe({
                Log.e(tag, "releaseConsulting : $it")
                if (isSuccess(it)) {
                    // This posts to the same payInfoLiveData as buyClerical, so one observer
                    // handles payment for both flows.
                    payInfoLiveData.value = it.data
                } else {
                    statusLiveData.value = 1
                }
            }, {
                Log.e(tag, "releaseConsulting failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun loadConsultingTypes(expertId: Int?) {
        consultingRepo.getConsultingTypes(expertId)
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) consultingTypeLiveData.value = it.data
            }, {
                Log.e(tag, "category failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun buyClerical(copyId: Int) {
        repo.getPayInfo(copyId)
            .withViewModelHandler(this)
            .subscribe({
                Log.e(tag, "clericalBuy : $it")
                if (isSuccess(it)) {
                    payInfoLiveData.value = it.data!!
                } else {
                    statusLiveData.value = 1
                }
            }, {
                Log.e(tag, "clericalBuy failed : $it")
            })
    }

    @SuppressLint("CheckResult")
    fun loadAllClerical() {
        // A non-empty current list is reused and cast to a mutable list; otherwise a fresh list is
        // used.
        val old = clericalListLiveData.value.let {
            if (it.isNullOrEmpty()) mutableListOf<ClericalInfo>() else it as MutableList<ClericalInfo>
        }
        repo.getClericalInfoList()
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    old.apply {
                        clear()
                        addAll(it.data!!.list)
                    }
                    allClericalLiveData.value = old
                }
            }, {
                // failures are ignored
            })
    }

    @SuppressLint("CheckResult")
    fun loadClericalList(loadMore: Boolean, keyword: String?) {
        val old = clericalListLiveData.value.let {
            if (it.isNullOrEmpty()) mutableListOf<ClericalInfo>() else it as MutableList<ClericalInfo>
        }
        // The paging cursor is the id of the last loaded item; for example, with 40 items loaded
        // and the last id 123, the request asks for items after 123.
        val afterId: Int? = if (loadMore) {
            // With nothing loaded yet there is no last item, so the first page is requested.
            old.lastOrNull()?.id
        } else {
            null
        }
        repo.searchClericalInfo(keyword, afterId)
            .withViewModelHandler(this)
            .subscribe({
                if (isSuccess(it)) {
                    val newList = it.data!!.list
                    // A refresh replaces the contents, and a load-more appends; with 20 items
                    // loaded and 5 returned, the list holds 25 and noMoreData becomes true.
                    if (!loadMore) {
                        old.clear()
                        old.addAll(newList)
                    } else {
                        old.addAll(newList)
                    }
                    // The same list object is posted again, and setValue still notifies observers,
                    // which re-read it into the adapter.
                    clericalListLiveData.value = old
                    // a page shorter than 20 items means there is nothing more to load
                    noMoreDataLiveData.value = newList.size < 20
                } else {
                    // The unchanged list is posted again so that the activity's observer still
                    // closes its refresh and load-more indicators.
                    clericalListLiveData.value = old
                }
            }, { e ->
                Log.e(tag, "get list after id($afterId) failed", e)
                // As with an unsuccessful result, posting the old list lets the screen stop its
                // loading state after an error.
                clericalListLiveData.value = old
            })
    }
}
