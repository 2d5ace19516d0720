/*
 * Lets the user pick a phone-consultation package for a lawyer, pay for it, and open the service
 * screen once payment is confirmed. The observers registered in initView drive the chain.
 * requestPay asks the view model for an order, payInfo stores its trade number and id and starts
 * payment with the chosen payType, and payResult either finishes at once or hands off to the pay
 * helper. The pending tradeNo is shared between these steps and checkTradeStatus, which queries
 * the order once and then clears it, so a confirmed order leads to navigateToService with the
 * stored payId.
 */
package com.xm.user.main.lawyer

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.text.TextUtils
import android.view.ViewGroup
import com.alibaba.android.arouter.facade.annotation.Route
import com.xm.common.util.ToastUtil
import com.xm.shared.constant.HttpConstant
import com.xm.shared.module.webview.WebViewActivity
import com.xm.user.R
import com.xm.user.main.lawyer.adapter.TelephoneListAdapter
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.PayTypeDialog
import app.tools.base.text.StringUtils
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import com.xm.user.databinding.ActivityLawyerCallBinding

@Route(path = "/user/user/lawyer_call")
class LawyerCallActivity : Hilt_LawyerCallActivity<LawyerViewModel, ActivityLawyerCallBinding>() {
    private val adapter: TelephoneListAdapter by lazy { TelephoneListAdapter() }

    // 选中改的套餐ID
    private var selectedPackageId = -1

    // 套餐金额
    var price: Double? = null

    // 订单支付ID
    private var payId = -1

    // 选择的支付方式框
    var popup: PayTypeDialog? = null

    private val apiDialog by lazy { ApiDialog(this) }

    /**
     * This stays -1 until a method is picked in the pay dialog. A value of 0 skips the pay helper
     * in the payResult observer.
     */
    private var payType: Int = -1

    /**
     * The trade number of the order awaiting confirmation; an empty value means there is nothing
     * to check.
     */
    private var tradeNo = ""

    override fun initView() {
        // A true value triggers a one-time status query for the pending trade.
        LiveDataStore.dialogFlag.observe(this) {
            if (it) {
                checkTradeStatus()
            }
        }

        viewModel.payInfo.observe(this) {
            tradeNo = it.trade_no
            payId = it.id
            // Payment starts only after the order exists, using the method picked in the dialog.
            viewModel.pay(it.trade_no, payType)
        }

        viewModel.payResult.observe(this) {
            if (it != null) {
                if (it.pay_success) {
                    // Posting 1 makes the loadingState observer hide the loading view and dismiss
                    // the pay dialog.
                    viewModel.loadingState.value = 1
                    LiveDataStore.userInfoChanged.value = true
                    // Clearing tradeNo stops a later checkTradeStatus from querying this order
                    // again.
                    tradeNo = ""
                    navigateToService()
                }
                apiDialog.hideLoading()
                // Any non-zero method goes through the pay helper. Its callback ignores the status
                // string and asks for the order status through checkTradeStatus.
                if (payType != 0) {
                    AlipayPayHelper().pay(
                        this, payType, it,
                        object : AlipayPayHelper.PayResultCallback {
                            override fun onResult(resultStatus: String) {
                                checkTradeStatus()
                            }
                        }
                    )
                }
            }
        }

        viewModel.orderResult.observe(this) {
            // Status 1 counts as paid. Any other status only shows a not-paid toast, and tradeNo
            // was already cleared, so the order is not queried again.
            if (it.status == 1) {
                navigateToService()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }

        viewModel.loadingState.observe(this) {
            apiDialog.hideLoading()
            popup?.dismiss()
        }

        viewModel.telephoneList.observe(this) {
            if (it != null) {
                adapter.setList(it)
            }
        }

        // Requests the package list, which reaches the adapter through the telephoneList observer.
        viewModel.loadPhoneProducts()
    }

    @SuppressLint("CheckResult", "NotifyDataSetChanged")
    override fun initData(savedInstanceState: Bundle?) {
        binding.tvLawyer.text = intent.getStringExtra("lawyer_name")
        // 获取当前的用户数据
        val userInfo = SelfInfoLiveData.userInfoData.value
        if (userInfo != null) {
            if (StringUtils.isNotEmpty(userInfo.phone)) {
                binding.etPhone.setText(userInfo.phone)
            }
        }

        binding.recyclerView.adapter = adapter
        adapter.addChildClickViewIds(R.id.ll_content)
        adapter.run {
            // 监听点击事件
            setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    // 选择对应的套餐
                    R.id.ll_content -> {
                        // Single selection: every item is unchecked before the tapped one is
                        // checked, and then the whole list is redrawn.
                        data.forEach { it.check = false }
                        selectedPackageId = data[position].id
                        price = data[position].price.toDouble()
                        data[position].check = true
                        notifyDataSetChanged()
                    }
                }
            }
        }

        binding.tvService.setOnClickListener {
            WebViewActivity.startWithUrl(binding.tvService.text.toString(), HttpConstant.helpUrl)
        }

        binding.tvSubmit.setOnClickListener {
            if (binding.etPhone.text.toString().isEmpty()) {
                ToastUtil.showShortToast(getString(R.string.phone_can_not_be_empty))
                return@setOnClickListener
            }
            if (selectedPackageId == -1) {
                ToastUtil.showShortToast(getString(R.string.please_select_phone_package))
                return@setOnClickListener
            } else {
                // 去支付
                showPackageSelector()
            }
        }
    }

    // 是否有支付
    private fun checkTradeStatus() {
        // Returns early when no order is pending. Otherwise it queries once and clears tradeNo, so
        // repeated triggers from dialogFlag or the pay callback send no duplicate queries.
        if (TextUtils.isEmpty(tradeNo)) {
            return
        }
        viewModel.fetchOrderInfo(tradeNo)
        tradeNo = ""
    }

    // 选择支付方式
    private fun showPackageSelector() {
        // The dialog and its listeners are built only once and reused, and only the price is
        // refreshed on each opening.
        if (popup == null) {
            popup = PayTypeDialog(this)
            popup?.setTitle("\u7535\u8bdd\u5957\u9910")
            // 设置支付方式
            popup?.setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                override fun onPayTypeSelected(i: Int) {
                    setPayType(i)
                }
            })
            // 设置支付
            popup?.getPayButton()?.setOnClickListener {
                // Paying is blocked until a method is chosen. payType persists across openings, so
                // reopening keeps the earlier choice.
                if (payType == -1) {
                    ToastUtil.showShortToast(R.string.no_selector_pay_type)
                } else {
                    apiDialog.showLoading()
                    popup?.dismiss()
                    requestPay()
                }
            }
        }
        popup?.setPrice(price.toString())
        if (popup?.isShowing == false) {
            popup?.showIn(window.decorView as ViewGroup)
        }
    }

    // 去支付
    private fun requestPay() {
        // lawyer_id falls back to 0 when the extra is missing.
        viewModel.requestPhoneConsulting(
            binding.etPhone.text.toString(),
            intent.getIntExtra("lawyer_id", 0),
            selectedPackageId
        )
    }

    private fun setPayType(p: Int) {
        this.payType = p
    }

    // 支付成功之后跳转
    private fun navigateToService() {
        ToastUtil.showShortToast(R.string.pay_successful)
        // payId here is the id stored by the payInfo observer before payment began.
        startActivity(
            Intent(this, LawyerServiceActivity::class.java)
                .putExtra("order_id", payId)
                .putExtra("lawyer_id", intent.getIntExtra("lawyer_id", 0))
        )
    }
}
