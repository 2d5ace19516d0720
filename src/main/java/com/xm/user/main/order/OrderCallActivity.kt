package com.xm.user.main.order

import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm.common.ui.view.recyclerview.VBViewHolder
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import app.toolkit.util.res.ResourceUtils
import app.toolkit.util.display.DensityUtil
import com.xm.shared.model.databean.CallRecordList
import com.xm.shared.model.databean.LawyerCallServiceInfo
import com.xm.shared.model.databean.OrderResult
import com.xm.user.R
import com.xm.user.databinding.ActivityMyOrderCallDetailsBinding
import com.xm.user.databinding.ItemOrderCallBinding
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint

/**
 * Shows a phone-package order taken from the "bean" extra, then lists its deduction records.
 */
@AndroidEntryPoint
class OrderCallActivity : BaseActivity<ActivityMyOrderCallDetailsBinding, OrderViewModel>() {
    override fun initData(savedInstanceState: Bundle?) {
        // The "bean" extra must hold an OrderResult. A missing extra makes this cast throw.
        val orderResult = intent.getSerializableExtra("bean") as OrderResult
        binding.run {
            tvTime.text = SpanUtils().also {
                it.a("下单日期   ")
                it.a(orderResult.created_at).h(
                    ResourceUtils.getColor(R.color.night_text)
                )
            }.e()
            tvOrder.text = SpanUtils().also {
                it.a("订单编号   ")
                it.a(orderResult.trade_no).h(
                    ResourceUtils.getColor(R.color.night_text)
                )
            }.e()
            // Timing starts at the order's created_at, the same value as the order date above.
            tvStartTime.text = SpanUtils().also {
                it.a("计时开始   ")
                it.a(orderResult.created_at)
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
            tvEndTime.text = SpanUtils().also {
                it.a("套餐截止   ")
                it.a(orderResult.expired_at)
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
            tvMealTime.text = SpanUtils().also {
                it.a("套餐时长   ")
                it.a(orderResult.subject)
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
            tvRemainingTime.text = SpanUtils().also {
                it.a("剩余时长   ")
                // remaining_duration is shown as minutes, for example 30 becomes "30分钟".
                it.a(orderResult.remaining_duration.toString() + "分钟")
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
            tvName.text = SpanUtils().also {
                it.a("代理律师   ")
                it.a(orderResult.real_name)
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
            tvMoney.text = SpanUtils().also {
                it.a("支付金额   ")
                // total_amount is shown as received, prefixed with "¥", with no number formatting.
                it.a("¥" + orderResult.total_amount)
                    .h(ResourceUtils.getColor(R.color.night_text))
            }.e()
        }

        // The header fields are filled first. The deduction records arrive later through
        // phoneServiceInfo.
        viewModel.fetchPhoneServiceInfo(orderResult.id)
    }

    override fun observeData() {
        viewModel.phoneServiceInfo.observe(this) { serviceInfo: LawyerCallServiceInfo ->
            val myOrderAdapter: BaseQuickAdapter<CallRecordList, VBViewHolder<ItemOrderCallBinding>> =
                OrderCallAdapter()
            binding.recyclerView.adapter = myOrderAdapter
            // A null or empty record list shows layout_empty. Otherwise the records get a 16dp
            // transparent gap between items.
            if (serviceInfo.deduction_record.isNullOrEmpty()) {
                myOrderAdapter.U(null)
                myOrderAdapter.R(R.layout.layout_empty)
            } else {
                myOrderAdapter.U(serviceInfo.deduction_record)
                binding.recyclerView.addItemDecoration(
                    VerticalDividerItemDecoration(
                        Color.TRANSPARENT,
                        DensityUtil.dp2px(16f),
                        ResourceUtils.getColor(R.color.transparent)
                    )
                )
            }
        }
    }
}
