/*
 * Shows a document-contract order from the intent as a step-by-step progress view. It lets the
 * user confirm the service, change the lawyer, open a chat with the assigned lawyer, or copy the
 * order number. initData draws the order and wires the buttons to view model calls. initView
 * observes the results and navigates to the chat, opens the evaluation screen, or finishes with
 * RESULT_OK. The submitting flag links the chat button to the lawyerOnline observer: when the
 * lawyer status is false at click time, the session opens once it turns true.
 */
package com.xm.user.main.order

import android.app.Activity
import android.content.ClipData
import android.content.ClipboardManager
import android.content.Intent
import android.os.Bundle
import android.view.View
import com.alibaba.android.arouter.facade.annotation.Route
import app.toolkit.util.res.ResourceUtils
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.module.chat.ChatActivity
import com.xm.shared.service.message.MessageService
import com.xm.user.R
import com.xm.user.databinding.ActivityMyOrderContractDetailsBinding
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity
import app.share.presenter.ApiDialog
import app.event.model.LiveDataStore
import app.logging2.Logger
import app.tools.base.text.StringUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
@Route(path = "/user/user/order_contract")
class OrderContractActivity : Hilt_OrderContractActivity<OrderViewModel, ActivityMyOrderContractDetailsBinding>() {

    /**
     * Set when the chat button was pressed while lawyerOnline was false. The lawyerOnline observer
     * clears it after opening the session.
     */
    var submitting = false
    /**
     * Set in initData before any observer in initView can use it, and read with !! there.
     */
    var orderResult: OrderResult? = null

    /**
     * Created on first use by the loading observer.
     */
    private val apiDialog by lazy { ApiDialog(this) }

    /**
     * Looked up lazily the first time the order number is tapped.
     */
    private val clipboardManager by lazy { getSystemService(CLIPBOARD_SERVICE) as ClipboardManager }

    override fun initData(savedInstanceState: Bundle?) {
        // The intent must carry an OrderResult under "bean".
        orderResult = intent.getSerializableExtra("bean") as OrderResult
        Logger().debug(orderResult.toString())
        binding.run {
            orderResult?.let { order ->
                tvTime.text = order.created_at
                tvOrder.text = order.trade_no
                tvType.text = order.issue_category
                tvMoney.text = "¥" + order.total_amount
                tvDesc.text = order.issue

                //status
                if (order.status == 2) {
                    // Status 2 marks the second step reached and shows the confirm button.
                    ivIcon2.setImageResource(R.drawable.ic_order_contract)
                    tvStep2.setTextColor(ResourceUtils.getColor(R.color.night_text))
                    tvSubmit.visibility = View.VISIBLE
                }
                // Status 5 also marks the third step and shows both the confirm button and the
                // chat entry.
                if (order.status == 5) {
                    ivIcon2.setImageResource(R.drawable.ic_order_contract)
                    tvStep2.setTextColor(ResourceUtils.getColor(R.color.night_text))
                    ivIcon3.setImageResource(R.drawable.ic_order_contract)
                    tvStep3.setTextColor(ResourceUtils.getColor(R.color.night_text))
                    tvSubmit.visibility = View.VISIBLE
                    chatLayout.visibility = View.VISIBLE
                }
                // Status 6 marks the later steps but shows neither the confirm button nor the chat
                // entry.
                if (order.status == 6) {
                    ivIcon2.setImageResource(R.drawable.ic_order_contract)
                    tvStep2.setTextColor(ResourceUtils.getColor(R.color.night_text))
                    ivIcon3.setImageResource(R.drawable.ic_order_contract)
                    tvStep3.setTextColor(ResourceUtils.getColor(R.color.night_text))
                    ivIcon1.setImageResource(R.drawable.ic_order_contract)
                    tvStep4.setTextColor(ResourceUtils.getColor(R.color.night_text))
                }

                // Changing the lawyer is offered only when the status is 5 and pay_status is 0.
                if (order.pay_status == 0 && order.status == 5) {
                    changeLawyerLayout.visibility = View.VISIBLE
                }

                // The outcome arrives through consultingStatus in initView.
                tvSubmit.setOnClickListener {
                    viewModel.confirmConsulting(order.id)
                }

                // The outcome arrives through cancelSuccess, which closes the screen on success.
                changeLawyerLayout.setOnClickListener {
                    viewModel.cancelOrder(order.id)
                }

                chatLayout.setOnClickListener {
                    // If the online state has never been set, the tap does nothing.
                    val lawyerOnline = LiveDataStore.lawyerOnline.value ?: return@setOnClickListener
                    if (lawyerOnline) {
                        viewModel.openSession(order.receive_lawyer_user_id)
                    } else {
                        // Waits for the online state: the lawyerOnline observer opens the session
                        // once it reports true.
                        submitting = true
                        MessageService.startService2()
                    }
                }

                // Copies the displayed order number as plain text labelled "code".
                tvOrder.setOnClickListener {
                    val content: CharSequence = tvOrder.getText()
                    //普通文本的copy
                    val mClipData = ClipData.newPlainText("code", content)
                    //将ClipData内容放到系统剪贴板里。
                    clipboardManager.setPrimaryClip(mClipData)
                    ToastUtil.showShortToast(getString(R.string.copy_success))
                }
            }
        }
    }

    override fun initView() {
        // Fires on every online change but acts only while a chat request is pending and the value
        // is true, so the session opens once.
        LiveDataStore.lawyerOnline.observe(this) { online ->
            if (submitting) {
                if (online) {
                    submitting = false
                    viewModel.openSession(orderResult!!.receive_lawyer_user_id)
                }
            }
        }

        // Ids of 0 or less are ignored. A positive id opens the chat with the lawyer's name,
        // photo, user id and lawyer id from the order.
        viewModel.sessionIdEvent.observe(this) { id ->
            if (id > 0) {
                startActivity(Intent(this, ChatActivity::class.java)
                    .putExtra("session_id", id)
                    .putExtra("other_name", orderResult!!.receive_lawyer_real_name)
                    .putExtra("other_icon", orderResult!!.receive_lawyer_profile_photo)
                    .putExtra("other_id", orderResult!!.receive_lawyer_user_id)
                    .putExtra("lawyer_id", orderResult!!.receive_lawyer_id))
            }
        }

        // A successful lawyer change returns RESULT_OK to the caller and closes this screen.
        viewModel.cancelSuccess.observe(this) { success ->
            if (success) {
                //toast success
                ToastUtil.showShortToast(R.string.submit_success)
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Only result 1 counts as confirmed. Any other value leaves the screen open.
        viewModel.consultingStatus.observe(this) { result ->
            if (result == 1) {
                //toast success
                ToastUtil.showShortToast(R.string.submit_success)
                // The evaluation screen opens only when the order has a positive
                // receive_lawyer_id. Either way the activity returns RESULT_OK and finishes.
                if (StringUtils.isValid(orderResult!!.receive_lawyer_id) && orderResult!!.receive_lawyer_id > 0) {
                    startActivity(
                        Intent(this, LawyerCallEvaluateActivity::class.java)
                            .putExtra("lawyer_name", orderResult!!.receive_lawyer_real_name)
                            .putExtra("lawyer_icon", orderResult!!.receive_lawyer_profile_photo)
                            .putExtra("lawyer_id", orderResult!!.receive_lawyer_id)
                            .putExtra("type", 1)
                            .putExtra("type_id", orderResult!!.id)
                    )
                }
                setResult(Activity.RESULT_OK)
                finish()
            }
        }

        // Value 2 shows the blocking loading dialog. Any other value hides it.
        viewModel.loading.observe(this) { loading ->
            if (loading == 2) {
                apiDialog.showLoading()
            } else {
                apiDialog.hideLoading()
            }
        }
    }
}
