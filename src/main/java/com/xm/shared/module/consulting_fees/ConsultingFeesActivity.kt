/*
 * Shows a lawyer's consulting fee and runs the payment for it. initData loads the lawyer profile
 * and reads the fee and trade number from the intent. The submit button opens a PayTypeDialog, and
 * confirming with a chosen type calls viewModel.pay. A PayResult with pay_success finishes the
 * screen. Otherwise, for a nonzero payType, the result goes to AlipayPayHelper, whose callback
 * calls queryOrder. A true value on LiveDataStore.dialogFlag also calls queryOrder. The
 * OrderResult either finishes with RESULT_OK or shows a toast saying the order was not paid. While
 * state is 1, apiDialog is shown; any other value hides it and dismisses the popup.
 */
package com.xm.shared.module.consulting_fees

import android.app.Activity
import android.os.Bundle
import android.view.View
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityConsultingFeesBinding
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.databean.PayResult
import com.xuexiang.xutil.common.SpanUtils
import app.event.model.LiveDataStore
import app.order.popup.PayTypeDialog
import core.app.shared.ui.AvatarTransform
import app.share.presenter.ApiDialog
import app.widget.pay.AlipayPayHelper
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ConsultingFeesActivity : Hilt_ConsultingFeesActivity<ConsultingFeesViewModel, ActivityConsultingFeesBinding>() {

    override fun initView() {
        LiveDataStore.dialogFlag.observe(this) { b1: Boolean -> this.onPayFlagChanged(this, b1) }
        viewModel.lawyerInfo.observe(this) { info: LawyerInfo -> this.bindLawyerInfo(this, info) }
        viewModel.payResult.observe(this) { result: PayResult? -> this.onPayResult(this, result) }
        viewModel.orderResult.observe(this) { result: OrderResult -> this.handleOrderStatus(this, result) }
        viewModel.state.observe(this) { integer: Int? -> this.handleLoadingState(this, integer) }
    }

    override fun initData(bundle: Bundle?) {
        viewModel.loadLawyerInfo(intent.getIntExtra("lawyer_id", 0), null)
        // tradeNo holds the order that the next queryOrder will check. queryOrder empties it, and
        // startPay reloads it from the same extra.
        tradeNo = intent.getStringExtra("order_trade_no").toString()
        // The ¥ sign is styled at font size 14 through SpanUtils, and the order_fee extra follows
        // at the TextView's own size.
        binding.tvMoney.text = SpanUtils().append("¥").setFontSize(14, true).append(intent.getStringExtra("order_fee").toString()).create()
        binding.tvSubmit.setOnClickListener { view: View? -> this.onSelectPayTypeClick(this, view) }
    }

    override fun shouldFitSystemWindows(): Boolean = false

    val apiDialog by lazy { ApiDialog(this) }
    var payPopup: PayTypeDialog? = null
    /**
     * -1 means no pay type has been chosen yet. onConfirmPayClick will not start a payment while
     * payType holds that value.
     */
    private var payType: Int = -1
    private var tradeNo: String = ""


    companion object {
        /**
         * Only a true flag triggers a query; false is ignored. queryOrder itself does nothing if
         * tradeNo was already used.
         */
        private fun ConsultingFeesActivity.onPayFlagChanged(activity: ConsultingFeesActivity, b1: Boolean) {
            if (b1) {
                activity.queryOrder()
            }
        }

        /**
         * The same photo is loaded twice: once through AvatarTransform into bgIcon and once
         * untransformed into icon. Both use ic_default_lawyer while loading and on error.
         */
        private fun ConsultingFeesActivity.bindLawyerInfo(activity: ConsultingFeesActivity, info: LawyerInfo) {
            val binding = activity.binding
            val defaultIcon = R.mipmap.ic_default_lawyer
            Glide.with(activity)
                .load(info.profile_photo)
                .placeholder(defaultIcon)
                .error(defaultIcon)
                .apply(RequestOptions.bitmapTransform(AvatarTransform(activity)))
                .into(binding.bgIcon)
            Glide.with(activity)
                .load(info.profile_photo)
                .placeholder(defaultIcon)
                .error(defaultIcon)
                .into(binding.icon)
            binding.tvName.text = info.real_name + activity.getString(R.string.consulting_fee)
        }

        private fun ConsultingFeesActivity.onPayResult(activity: ConsultingFeesActivity, result: PayResult?) {
            // A null result does nothing at all.
            if (result != null) {
                if (result.pay_success) {
                    activity.viewModel.state.value = 1
                    LiveDataStore.userInfoChanged.value = true
                    activity.finishWithPaySuccess()
                }
                activity.apiDialog.hide()
                // A payType of 0 stops here after hiding the dialog. Any other type passes the
                // result to AlipayPayHelper. Its callback ignores resultStatus and checks the
                // order through queryOrder instead.
                if (activity.payType != 0) {
                    val alipayPayHelper = AlipayPayHelper()
                    alipayPayHelper.pay(activity, activity.payType, result, object : AlipayPayHelper.PayResultCallback {
                        override fun onResult(resultStatus: String) {
                            activity.queryOrder()
                        }
                    })
                }
            }
        }

        private fun ConsultingFeesActivity.handleOrderStatus(activity: ConsultingFeesActivity, result: OrderResult) {
            // Only status 1 finishes the screen. Any other status keeps it open with the
            // did_not_pay toast, and a new query then needs startPay to refill tradeNo.
            if (result.status == 1) {
                activity.finishWithPaySuccess()
            } else {
                ToastUtil.showShortToast(R.string.did_not_pay)
            }
        }

        private fun ConsultingFeesActivity.handleLoadingState(activity: ConsultingFeesActivity, integer: Int?) {
            // Any state other than 1, including null, also dismisses the pay popup, so the popup
            // closes whenever state leaves 1.
            if (integer == null || integer != 1) {
                activity.apiDialog.hide()
                val popup = activity.payPopup
                popup?.dismiss()
            } else {
                activity.apiDialog.show()
            }
        }

        private fun ConsultingFeesActivity.onSelectPayTypeClick(activity: ConsultingFeesActivity, view: View?) {
            activity.showPayTypeDialog()
        }

        private fun ConsultingFeesActivity.onConfirmPayClick(activity: ConsultingFeesActivity, view: View?) {
            // payType stays -1 until the dialog's selection listener calls setPayType, so
            // confirming before picking a type only shows a toast.
            if (activity.payType == -1) {
                ToastUtil.showShortToast(R.string.no_selector_pay_type)
                return
            }
            // The progress dialog appears and the popup closes before the pay request is sent.
            activity.apiDialog.show()
            val popup = activity.payPopup
            popup?.dismiss()
            activity.startPay()
        }
    }

    /**
     * The trade number is cleared after one query. Later flag changes or callbacks then do
     * nothing until the next payment starts, which keeps duplicate status queries and toasts
     * from happening.
     */
    fun queryOrder() {
        if (android.text.TextUtils.isEmpty(tradeNo)) return
        viewModel.loadOrderInfo(tradeNo)
        tradeNo = ""
    }

    fun startPay() {
        // Reloaded on every attempt, because queryOrder empties tradeNo after each query. This
        // makes the next status query possible again.
        tradeNo = intent.getStringExtra("order_trade_no").toString()
        viewModel.pay(tradeNo, payType)
    }

    fun showPayTypeDialog() {
        // The popup and its listeners are built once and then reused. Later calls only show it
        // again, and a payType picked earlier stays set.
        if (payPopup == null) {
            payPopup = PayTypeDialog(this)
            payPopup?.setTitle(getString(R.string.consulting_fee))
            val orderFee = intent.getStringExtra("order_fee")
            // The price is set only when the order_fee extra is present.
            orderFee?.let { payPopup?.setPrice(it) }
            payPopup?.setOnPayTypeSelectedListener(object : PayTypeDialog.OnPayTypeSelectedListener {
                override fun onPayTypeSelected(type: Int) {
                    setPayType(type)
                }
            })
            payPopup?.confirmView()?.setOnClickListener(View.OnClickListener { view -> onConfirmPayClick(this@ConsultingFeesActivity, view) })
        }
        // Showing is skipped while the popup is already visible, so repeated taps do not call
        // showInParent again.
        if (!payPopup!!.isShowing) {
            payPopup?.showInParent(window.decorView as android.view.ViewGroup)
        }
    }

    fun setPayType(type: Int) {
        this.payType = type
    }

    /**
     * Reached from both onPayResult and handleOrderStatus. RESULT_OK tells the caller the payment
     * went through.
     */
    fun finishWithPaySuccess() {
        ToastUtil.showShortToast(R.string.pay_successful)
        setResult(Activity.RESULT_OK)
        finish()
    }


}
