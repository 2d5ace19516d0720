/*
 * Shows the details of the order passed in the "bean" extra and lets the user confirm it or, when
 * allowed, cancel it. initData reads the order, fills the labelled rows and decides which buttons
 * appear. The buttons call the view model, and the observers registered in initView react. A
 * successful cancel, or a consultingStatus of 1, sets RESULT_OK and finishes the activity. The
 * second case first opens the lawyer evaluation screen when the order has a lawyer.
 */
package com.xm.user.main.order

import android.content.Intent
import android.os.Bundle
import android.view.View
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.OrderResult
import com.xm.user.R
import com.xm.user.databinding.ActivityMyOrder1v1DetailsBinding
import com.xm.user.main.lawyer.LawyerCallEvaluateActivity
import com.xuexiang.xutil.common.SpanUtils
import app.logging2.Logger
import app.share.presenter.ApiDialog
import core.tools.android.res.getColor
import app.tools.base.text.StringUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * 描述： 订单详情
 */
@AndroidEntryPoint
class OrderVSActivity : Hilt_OrderVSActivity<OrderViewModel, ActivityMyOrder1v1DetailsBinding>() {

    /**
     * Assigned in initData and read by the consultingStatus observer, so it must be set before
     * that value is emitted.
     */
    lateinit var orderResult: OrderResult

    private val apiDialog by lazy { ApiDialog(this) }

    override fun initView() {

        viewModel.cancelSuccess.observe(this) {
            if (it) {
                ToastUtil.showShortToast(R.string.submit_success)
                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.consultingStatus.observe(this) {
            if (it == 1) {
                ToastUtil.showShortToast(R.string.submit_success)

                // The evaluation screen opens only when the receiving lawyer id is non-empty and
                // above 0. RESULT_OK and finish follow either way.
                if (StringUtils.isNotEmpty(orderResult.receive_lawyer_id)) {
                    if (orderResult.receive_lawyer_id > 0) {

                        val intent = Intent(
                            this@OrderVSActivity,
                            LawyerCallEvaluateActivity::class.java
                        )
                            .putExtra("lawyer_name", orderResult.receive_lawyer_real_name)
                            .putExtra("lawyer_icon", orderResult.receive_lawyer_profile_photo)
                            .putExtra("lawyer_id", orderResult.receive_lawyer_id)
                            .putExtra("type", 1)

                        startActivity(intent)
                    }
                }



                setResult(RESULT_OK)
                finish()
            }
        }

        viewModel.loading.observe(this) {
            when (it) {
                // Only loading state 2 shows the dialog; every other value hides it.
                2 -> apiDialog.showLoading()
                else -> apiDialog.hideLoading()
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        orderResult = intent.getSerializableExtra("bean") as OrderResult
        Logger().d(orderResult.toString())

        // Holds a colour resource id that getColor resolves. Each row applies the colour to its
        // appended value, not to its label.
        val textColor = R.color.color_base_test

        binding.tvTime.text = SpanUtils().append("下单日期   ")
            .append(orderResult.created_at).setForegroundColor(textColor.getColor()).create()

        binding.tvOrder.text = SpanUtils().append("订单编号   ")
            .append(orderResult.trade_no).setForegroundColor(textColor.getColor()).create()

        binding.tvName.text = SpanUtils().append("代理律师   ")
            .append(orderResult.real_name).setForegroundColor(textColor.getColor()).create()

        binding.tvMoney.text = SpanUtils().append("支付金额   ")
            .append("¥" + orderResult.total_amount).setForegroundColor(textColor.getColor()).create()

        binding.tvDesc.text = SpanUtils().append("需求描述   ")
            .append(orderResult.issue).setForegroundColor(textColor.getColor()).create()

        // The confirm button is shown only for status below 6. For example, status 5 shows it and
        // 6 leaves it as laid out.
        if (orderResult.status < 6) binding.tvSubmit.visibility = View.VISIBLE

        // Change-lawyer appears only for an unpaid order (pay_status 0) whose status is exactly 5.
        if (orderResult.pay_status == 0) {
            if (orderResult.status == 5) binding.changeLawyer.visibility = View.VISIBLE
        }

        binding.tvSubmit.setOnClickListener {
            viewModel.confirmConsulting(orderResult.id)
        }

        // Cancels the order; on success the cancelSuccess observer returns RESULT_OK and closes
        // the screen.
        binding.changeLawyer.setOnClickListener {
            viewModel.cancelOrder(orderResult.id)
        }
    }
}
