/*
 * Screen where a lawyer manages phone orders: whether orders are accepted, whether night orders
 * are accepted, and the contact number. Each user action shows the loading indicator and calls the
 * view model. The LiveData observers registered in initView hide the indicator and bring the UI in
 * line with the result. lawyerInfo seeds the switch, the number and phoneOrderEnabled, and
 * phoneOrderEnabled in turn drives how the order button looks.
 */
package com.xm.lawyer.module.user.tool.phoneorder

import android.os.Bundle
import app.lawyer.user.tool.phoneorder.ModifyPhoneDialog
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerPhoneOrderBinding
import app.share.presenter.ApiDialog
import app.toolkit.util.res.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerPhoneOrderActivity : Hilt_LawyerPhoneOrderActivity<LawyerPhoneOrderViewModel, ActivityLawyerPhoneOrderBinding>() {

    private val apiDialog by lazy { ApiDialog(this) }

    /**
     * Holds the number last submitted through ModifyPhoneDialog. It is shown only after
     * phoneOrderSaved reports true, so a failed save leaves the old number on screen.
     */
    private var phoneNumber: String = ""

    override fun initView() {
        //初始化律师信息，填充页面
        viewModel.lawyerInfo.observe(this) {
            // Only the value 1 counts as on for both night_mode and telephony_support; any other
            // value means off.
            binding.nightSwitchButton.setCheckedImmediatelyNoEvent(it.night_mode == 1)
            binding.phoneContent.text = it.order_phone
            //初始化接单状态，同步相关数据到UI
            val order = it.telephony_support == 1
            // Setting the value also fires the phoneOrderEnabled observer, so the button is
            // updated again from there.
            viewModel.phoneOrderEnabled.value = order
            updateOrderButton(order)
        }
        //隐藏加载对话框
        viewModel.telephonySupport.observe(this) {
            apiDialog.hideLoading()
        }
        //更新接单按钮状态
        viewModel.phoneOrderEnabled.observe(this) {
            updateOrderButton(it)
        }
        viewModel.nightMode.observe(this) {
            apiDialog.hideLoading()
            if (!it) {
                //如果设置夜间接单失败恢复开关状态
                binding.nightSwitchButton.setCheckedImmediatelyNoEvent(!binding.nightSwitchButton.isChecked)
            }
        }
        viewModel.phoneOrderSaved.observe(this) {
            apiDialog.hideLoading()
            if (it) {
                // On failure the text is left unchanged, while phoneNumber still holds the
                // rejected value until the next submission.
                binding.phoneContent.text = phoneNumber
            }
        }
    }

    override fun initData(bundle: Bundle?) {
        binding.phoneBackground.setOnClickListener {
            //显示修改电话对话框，修改后提交数据
            ModifyPhoneDialog(this) {
                apiDialog.showLoading()
                phoneNumber = it
                viewModel.setOrderPhone(it)
            }.show()
        }
        binding.orderButton.setOnClickListener {
            //切换接单状态
            viewModel.setPhoneOrderEnabled(!viewModel.phoneOrderEnabled.value!!)
            apiDialog.showLoading()
        }
        // The loading indicator shown here is hidden by the nightMode observer, which also flips
        // the switch back if the change fails.
        binding.nightSwitchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            apiDialog.showLoading()
            viewModel.setNightMode(isChecked)
        }
    }

    /**
     * true means orders are being accepted, so the button offers to stop them and uses the gray
     * style. false shows the blue style with the start text.
     */
    private fun updateOrderButton(order: Boolean) {
        if (order) {
            binding.orderButton.setBackgroundResource(R.drawable.bg_gray_white_r10)
            binding.orderButton.setText(R.string.lawyer_phone_order_stop_order)
            binding.orderTitle.setText(R.string.lawyer_phone_order_in_order)
            binding.orderButton.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black))
        } else {
            binding.orderButton.setBackgroundResource(R.drawable.bg_blue_r10)
            binding.orderButton.setText(R.string.lawyer_phone_order_start_order)
            binding.orderTitle.setText(R.string.lawyer_phone_order_not_in_order)
            binding.orderButton.setTextColor(ResourceUtils.getColor(R.color.text_color_white))
        }
    }

    override fun shouldFitSystemWindows(): Boolean = false
}
