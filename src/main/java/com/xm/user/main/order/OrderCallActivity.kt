/*
 * Shows details for a phone-service order passed in the intent, then lists its call deduction
 * records. initData writes each order field into a TextView as a grey-labelled row whose value
 * part is coloured, then asks the view model for the service info. initView observes
 * phoneServiceInfo and sets a fresh OrderCallAdapter on the RecyclerView each time it emits. An
 * empty or missing record list shows a placeholder layout instead.
 */
package com.xm.user.main.order

import android.graphics.Color
import android.os.Bundle
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm.common.ui.view.recyclerview.VBViewHolder
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import app.toolkit.util.res.ResourceUtils
import app.tools.base.display.DensityUtil
import com.xm.shared.model.databean.CallRecordList
import com.xm.shared.model.databean.LawyerCallServiceInfo
import com.xm.shared.model.databean.OrderResult
import com.xm.user.R
import com.xm.user.databinding.ActivityMyOrderCallDetailsBinding
import com.xm.user.databinding.ItemOrderCallBinding
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class OrderCallActivity : Hilt_OrderCallActivity<OrderViewModel, ActivityMyOrderCallDetailsBinding>() {
    override fun initData(savedInstanceState: Bundle?) {
        // The starting intent must carry an OrderResult under "bean". The cast fails otherwise.
        val orderResult = intent.getSerializableExtra("bean") as OrderResult
        binding.run {
            // Each row is two spans. The label keeps the TextView's default colour and only the
            // value span gets night_text. The same pattern repeats for every field below.
            tvTime.text = SpanUtils().also {
                it.append("下单日期   ")
                it.append(orderResult.created_at).setForegroundColor(
                    ResourceUtils.getColor(R.color.night_text)
                )
            }.create()
            tvOrder.text = SpanUtils().also {
                it.append("订单编号   ")
                it.append(orderResult.trade_no).setForegroundColor(
                    ResourceUtils.getColor(R.color.night_text)
                )
            }.create()
            tvStartTime.text = SpanUtils().also {
                it.append("计时开始   ")
                it.append(orderResult.created_at)
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
            tvEndTime.text = SpanUtils().also {
                it.append("套餐截止   ")
                it.append(orderResult.expired_at)
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
            tvMealTime.text = SpanUtils().also {
                it.append("套餐时长   ")
                it.append(orderResult.subject)
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
            tvRemainingTime.text = SpanUtils().also {
                it.append("剩余时长   ")
                // remaining_duration is shown as minutes, e.g. 45 becomes "45分钟".
                it.append(orderResult.remaining_duration.toString() + "分钟")
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
            tvName.text = SpanUtils().also {
                it.append("代理律师   ")
                it.append(orderResult.real_name)
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
            tvMoney.text = SpanUtils().also {
                it.append("支付金额   ")
                // total_amount is put after a yen sign as-is, e.g. 12.5 shows "¥12.5".
                it.append("¥" + orderResult.total_amount)
                    .setForegroundColor(ResourceUtils.getColor(R.color.night_text))
            }.create()
        }

        // Uses the order id as the key. The result arrives asynchronously through
        // phoneServiceInfo, which initView observes.
        viewModel.fetchPhoneServiceInfo(orderResult.id)
    }

    override fun initView() {
        // Each emission replaces the RecyclerView adapter, so the list shows only the latest
        // records.
        viewModel.phoneServiceInfo.observe(this) { serviceInfo: LawyerCallServiceInfo ->
            val myOrderAdapter: BaseQuickAdapter<CallRecordList, VBViewHolder<ItemOrderCallBinding>> =
                OrderCallAdapter()
            binding.recyclerView.adapter = myOrderAdapter
            // Null and empty lists are treated the same: the list is cleared and layout_empty is
            // shown.
            if (serviceInfo.deduction_record.isNullOrEmpty()) {
                myOrderAdapter.setList(null)
                myOrderAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                myOrderAdapter.setList(serviceInfo.deduction_record)
                // A 16 dp transparent divider spaces out the records without drawing a visible
                // line.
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
