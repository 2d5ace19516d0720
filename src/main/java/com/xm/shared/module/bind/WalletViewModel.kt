/*
 * Wraps the wallet and user-info repositories for wallet screens: each public method starts one
 * repository request, subscribes to it through the view-model handler (normalContext for the
 * access token) and publishes the outcome into a MutableLiveData that screens observe.
 * loadingState is the shared signal for a progress dialog, with 2 meaning show and 1 hide, so
 * methods that set 2 before a request set 1 again on the paths they handle. Successful results are
 * unwrapped by casting result.data to the bean type each field holds. Callbacks write with
 * setValue, which LiveData allows only on the main thread; only the cross-screen userInfoChanged
 * signal uses postValue.
 */
package com.xm.shared.module.bind

import android.annotation.SuppressLint
import android.util.Log
import androidx.lifecycle.MutableLiveData
import app.wallet2.WalletRepository
import app.event.model.LiveDataStore
import app.permission.ResultKt.isSuccess
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseViewModel
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.AccountInfo
import com.xm.shared.model.databean.ListResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.model.databean.PayResult
import com.xm.shared.model.databean.WalletInfo
import com.xm.shared.model.databean.WeChatAccessTokenResult
import com.xm.shared.module.shared.UserInfoRepo

class WalletViewModel(private val walletRepo: WalletRepository, private val userInfoRepo: UserInfoRepo) : BaseViewModel(walletRepo,userInfoRepo) {
    private val logTag: String? = WalletViewModel::class.simpleName
    // 0 初始，1 隐藏加载框，2 显示加载框
    val loadingState = MutableLiveData(0)
    val payInfo = MutableLiveData<PayInfo>()
    /**
     * Only ever set to 1, and only after a successful user-info request; there is no reset in this
     * class.
     */
    val userInfoState = MutableLiveData<Int>()
    val payResult = MutableLiveData<PayResult?>()
    val orderResult = MutableLiveData<OrderResult>()
    val walletInfoList = MutableLiveData<MutableList<WalletInfo>>()
    /**
     * Starts false and becomes true once a page shorter than 20 items arrives.
     */
    val endReached = MutableLiveData(false)
    val accountList = MutableLiveData<List<AccountInfo?>?>()
    /**
     * Starts at 0 and becomes 1 after a successful account binding.
     */
    val bindSuccess = MutableLiveData(0)
    val accessToken = MutableLiveData<WeChatAccessTokenResult>()
    /**
     * 请求 user info
     */
    @SuppressLint("CheckResult")
    fun requestUserInfo() {
        // Only a successful result touches userInfoState; a failed result or an error is just
        // logged.
        userInfoRepo.getUserInfo().withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "getUserInfo : $result")
            if (isSuccess(result)) {
                userInfoState.value = 1
            }
        }) { throwable -> Log.e(logTag, "getUserInfo : $throwable") }
    }
    /**
     * 获取 wechat access token
     */
    @SuppressLint("CheckResult")
    fun requestAccessToken(appId: String, secret: String, code: String) {
        loadingState.value = 2
        // The token result is published as is, successful or not; loadingState goes back to 1 only
        // in the error callback.
        walletRepo.getWeChatAccessToken(appId, secret, code).normalContext(this).subscribe({ result ->
            Log.e(logTag, "getAccessToken : $result")
            accessToken.value = result
        }) { throwable ->
            loadingState.setValue(1)
            Log.e(logTag, "getAccessToken failed : $throwable")
        }
    }

    /**
     * 获取 wallet info 列表，加载更多时以当前最后一条的 id 请求
     */
    @SuppressLint("CheckResult")
    fun loadWalletList(isLoadMore: Boolean) {
        // When the current list holds items, tempList is that same instance, so the subscription
        // changes it in place and then reassigns it to notify observers.
        val value = walletInfoList.value
        val tempList: MutableList<WalletInfo> = if (value.isNullOrEmpty()) ArrayList() else value
        // With an empty list, load-more requests without an id, like a first page.
        val lastId = if (isLoadMore) tempList.lastOrNull()?.id else null
        walletRepo.getWalletList(lastId).withViewModelHandler(this).subscribe({ result ->
            if (isSuccess(result)) {
                // Example: with 20 items loaded, load-more asks for items after the last item's
                // id; a reply of 12 gives a 32-item list and endReached true because 12 < 20. A
                // refresh instead clears the list and refills it with the first page.
                if (isLoadMore) {
                    tempList.addAll((result.data as ListResult<*>).list as List<WalletInfo>)
                } else {
                    tempList.clear()
                    tempList.addAll((result.data as ListResult<*>).list as List<WalletInfo>)
                }
                //把数据添加到 liveData 存储下
                walletInfoList.value = tempList
                //返回不足 20 条时表示已加载到底
                endReached.value = ((result.data as ListResult<*>).list as List<WalletInfo>).size < 20
            } else {
                // Assigning the current value again re-dispatches it to active observers without
                // changing it.
                endReached.value = endReached.value
            }
        }) { throwable ->
            endReached.value = endReached.value
            Log.e(logTag, "get list after id($lastId) failed", throwable)
        }
    }
    /**
     * 获取钱包账户列表
     */
    @SuppressLint("CheckResult")
    fun loadAccountList() {
        walletRepo.getAccountList().withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "walletAccountList : " + result)
            // Success publishes the list and leaves loadingState alone; the accountList observer
            // in the withdrawal screen dismisses its own dialog.
            if (isSuccess(result)) {
                accountList.value = (result.data as ListResult<AccountInfo>).list
            } else {
                //请求失败时隐藏加载框
                loadingState.value = 1
            }
        }) { e ->
            loadingState.setValue(1)
            Log.e(logTag, "walletAccountList failed", e)
        }
    }
    /**
     * bindWalletAccount 绑定微信或支付宝提现账户
     *
     */
    @SuppressLint("CheckResult")
    fun bindAccount(type: Int, account_name: String, account_number: String) {
        loadingState.value = 2
        // loadingState is reset to 1 on both the result and the thrown-failure path.
        walletRepo.submitWithdrawal(type, account_name, account_number).withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "walletBindAccount : " + result)
            loadingState.setValue(1)
            if (isSuccess(result)) {
                bindSuccess.value = 1
            }
        }) { e ->
            loadingState.setValue(1)
            Log.e(logTag, "walletBindAccount failed : " + e)
        }
    }

    /**
     * 提现
     *
     */
    @SuppressLint("CheckResult")
    fun withdraw(amount: Double, type: Int) {
        loadingState.value = 2
        // Sends amount and type through the repository's recharge call; loadingState returns to 1
        // on success, failure and error alike, and PayInfo is published only on success.
        walletRepo.recharge(amount, type).withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "recharge : $result")
            loadingState.setValue(1)
            if (isSuccess(result)) {
                // A successful call also posts true to the shared user-info signal, from the callback
                // thread via postValue.
                LiveDataStore.userInfoChanged.postValue(true)
                payInfo.value = result.data as PayInfo?
            }
        }) { e ->
            loadingState.setValue(1)
            Log.e(logTag, "recharge failed : $e")
        }
    }

    /**
     * recharge
     */
    @SuppressLint("CheckResult")
    fun recharge(amount: Double) {
        // Unlike withdraw, no loading state is set before the request, and an error is only
        // logged.
        walletRepo.getPayInfo(amount).withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "recharge : $result")
            if (isSuccess(result)) {
                LiveDataStore.userInfoChanged.postValue(true)
                payInfo.value = result.data as PayInfo?
            } else {
                loadingState.setValue(1)
            }
        }) { throwable -> Log.e(logTag, "recharge failed : $throwable") }
    }

    /**
     * pay
     */
    @SuppressLint("CheckResult")
    fun requestPay(trade_no: String, payType: Int) {
        val payTypeText: String
        // Maps payment codes 0, 1 and 2 to the text the repository takes; any other code falls to
        // the else branch.
        payTypeText = when (payType) {
            0 -> "balance"
            1 -> "alipay"
            2 -> "wxpay"
            else -> ""
        }
        walletRepo.payOrder(trade_no, payTypeText).withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "pay : $result")
            // Success publishes PayResult; a failed result hides the loading dialog, and an error
            // is only logged.
            if (isSuccess(result)) {
                payResult.value = result.data as PayResult?
            } else {
                loadingState.setValue(1)
            }
        }) { throwable -> Log.e(logTag, "pay failed : $throwable") }
    }

    /**
     * 获取 order 详情
     */
    @SuppressLint("CheckResult")
    fun requestOrder(trade_no: String) {
        walletRepo.getOrderDetail(trade_no).withViewModelHandler(this).subscribe({ result ->
            Log.e(logTag, "orderInfo : $result")
            // Same pattern as requestPay: success publishes OrderResult, a failed result hides the
            // loading dialog, an error is only logged.
            if (isSuccess(result)) {
                orderResult.value = result.data as OrderResult?
            } else {
                loadingState.setValue(1)
            }
        }) { throwable -> Log.e(logTag, "orderInfo failed : $throwable") }
    }

}
