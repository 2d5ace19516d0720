/*
 * Runs a wallet top-up: the amount typed into etMoney is parsed into selectedAmount, and the
 * submit button opens a PayTypeDialog for choosing how to pay. Confirming the dialog calls
 * viewModel.recharge, and the payInfo that comes back supplies a trade number, which is kept in
 * tradeNo and sent with payType to requestPay. From payResult, payment either succeeds directly or
 * continues through AlipayPayHelper. That helper's callback, or loginState turning true, makes
 * submitPendingPayment query the order once per trade number, and a status of 1 shows success and
 * reloads the user info.
 */
package com.xm.shared.module.bind

import android.os.Bundle
import android.text.Editable
import android.text.TextUtils
import android.text.TextWatcher
import android.view.ViewGroup
import app.event.model.LiveDataStore
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import app.order.popup.PayTypeDialog
import app.tools.base.res.toColor
import app.tools.base.text.isNumber
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityRechargeBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 钱包充值
 */
@AndroidEntryPoint
class RechargeActivity : Hilt_RechargeActivity<WalletViewModel, ActivityRechargeBinding>(), TextWatcher {

    /**
     * Last value parsed from etMoney; null until the text first parses as a number.
     */
    private var selectedAmount: Int? = null
    private var amountPopup: PayTypeDialog? = null
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }
    /**
     * -1 means no pay method has been chosen; the dialog's selection index is stored plus one, so
     * index 0 becomes 1.
     */
    private var payType: Int = -1
    /**
     * Trade number of the payment in progress; empty means no order status query is pending.
     */
    private var tradeNo = ""

    override fun initData(savedInstanceState: Bundle?) = binding.run {
        etMoney.addTextChangedListener(this@RechargeActivity)
        // 充值
        tvSubmit.setOnClickListener {
            // A typed amount of 0 is treated the same as no amount.
            if (null != selectedAmount && 0 != selectedAmount) {
                showAmountPopup()
            } else {
                ToastUtil.showShortToast(R.string.no_recharge_amount_selected)
            }
        }
    }

    override fun initView() {
        // A logged-in state also triggers the pending order check; submitPendingPayment does
        // nothing while tradeNo is empty.
        LiveDataStore.loginState.observe(this) { if (it) submitPendingPayment() }
        viewModel.userInfoState.observe(this) { if (it == 1) finish() }
        viewModel.bindSuccess.observe(this) {
            if (it == 1) {
                ToastUtil.showShortToast(R.string.submit_success)
                finish()
            }
        }
        viewModel.payInfo.observe(this) {
            tradeNo = it.trade_no
            // The trade number is stored before paying so that the order can be queried once the
            // external payment returns.
            viewModel.requestPay(it.trade_no, payType)
        }
        viewModel.payResult.observe(this) {
            it?.run {
                if (pay_success) {
                    viewModel.loadingState.value = 1
                    onPaySuccess()
                }
                apiDialog.notifyIndex()
                // For any pay type other than 0, payment continues in AlipayPayHelper; its result
                // string is not inspected, and the order status query decides success.
                if (payType != 0) {
                    AlipayPayHelper().pay(
                        this@RechargeActivity, payType, this,
                        object : AlipayPayHelper.PayResultCallback {
                            override fun onResult(resultStatus: String) {
                                submitPendingPayment()
                            }
                        })
                }
            }
        }
        viewModel.orderResult.observe(this) {
            if (it.status == 1) {
                onPaySuccess()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }
        viewModel.loadingState.observe(this) {
            apiDialog.notifyIndex()
            amountPopup?.dismiss()
        }
    }

    private fun submitPendingPayment() {
        if (TextUtils.isEmpty(tradeNo)) {
            return
        }
        viewModel.requestOrder(tradeNo)
        // Clearing the number makes later triggers, such as a login state change after the
        // callback, return early instead of querying the same order again.
        tradeNo = ""
    }

    private fun submitRecharge() {
        selectedAmount?.let { viewModel.recharge(it.toDouble()) }
    }

    private fun showAmountPopup() {
        if (amountPopup == null) {
            amountPopup = PayTypeDialog(this)
            amountPopup?.setTitle(getString(R.string.recharge_money))
            amountPopup?.hideBalance()
            amountPopup?.setOnPayTypeSelectedListener { setPayType(it + 1) }
            amountPopup?.confirmView()?.setOnClickListener {
                if (payType == -1) {
                    ToastUtil.showShortToast(R.string.no_selector_pay_type)
                    return@setOnClickListener
                }
                apiDialog.release()
                amountPopup?.dismiss()
                submitRecharge()
            }
        }
        // The amount is set on every call because the dialog instance is reused across edits to
        // etMoney.
        amountPopup?.setAmount(selectedAmount.toString())
        if (amountPopup?.isShowing == false) amountPopup?.showInParent(window.decorView as ViewGroup)
    }

    private fun setPayType(m: Int) {
        payType = m
    }

    private fun onPaySuccess() {
        ToastUtil.showShortToast(R.string.pay_successful)
        LiveDataStore.userInfoChanged.value = true
        viewModel.requestUserInfo()
    }

    override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
    override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
        // Only text that passes isNumber is parsed; the button is enabled for any non-empty text,
        // and the click handler then checks selectedAmount.
        if (binding.etMoney.text.toString().isNumber())
            selectedAmount = binding.etMoney.text.toString().toInt()
        binding.tvSubmit.isEnabled = binding.etMoney.text.toString().isNotEmpty()
        if (binding.tvSubmit.isEnabled) {
            binding.tvSubmit.setBackgroundResource(R.drawable.sp_r10_2e63ec)
            binding.tvSubmit.setTextColor(R.color.color_white.toColor())
        } else {
            binding.tvSubmit.setBackgroundResource(R.drawable.sp_r10_efefef)
            binding.tvSubmit.setTextColor(R.color.color_B8B8B8.toColor())
        }
    }

    override fun afterTextChanged(s: Editable?) {}
}
