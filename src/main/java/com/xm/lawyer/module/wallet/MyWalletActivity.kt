/*
 * Shows the signed-in user's wallet balances and opens the binding, billing, recharge and
 * withdrawal screens. Balances are read once from the cached user info when initData runs, so they
 * do not change while the screen stays open. Withdrawal takes two steps: a tap on either
 * withdrawal button shows the progress dialog and asks the view model for bound accounts. The
 * accountList observer set up in initView then dismisses the dialog and either opens the
 * withdrawal screen or shows a toast.
 */
package com.xm.lawyer.module.wallet

import android.content.Intent
import android.os.Bundle
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import app.toolkit.util.res.ResourceUtils
import com.xm.common.ktx.format
import com.xm.common.mvvm.BaseVMActivity
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerMyWalletBinding
import com.xm.shared.module.bind.BindAccountActivity
import com.xm.shared.module.bind.RechargeActivity
import com.xm.shared.module.bind.WalletListActivity
import com.xm.shared.module.bind.WalletViewModel
import com.xm.shared.module.bind.WithdrawalActivity
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint
import java.io.Serializable

@AndroidEntryPoint
class MyWalletActivity : Hilt_MyWalletActivity<WalletViewModel, ActivityLawyerMyWalletBinding>() {
    /**
     * Created on first use and shared by both withdrawal buttons; only the accountList observer
     * dismisses it.
     */
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    override fun initView() {
        // Only the first bound account is passed on, as the "bean" extra; a null or empty list
        // shows a toast asking the user to bind accounts instead.
        viewModel.accountList.observe(this) {
            apiDialog.dismiss()
            if (it != null && it.isNotEmpty()) {
                startActivity(Intent(this, WithdrawalActivity::class.java).putExtra("bean", it[0] as Serializable))
            } else {
                ToastUtil.showShortToast("请先绑定微信和支付宝")
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        val userInfo = SelfInfoLiveData.userInfoData.value
        // With no cached user info nothing is written, and the balance views keep whatever text
        // they already had.
        userInfo?.let {
            binding.moneyText.text = SpanUtils()
                .append("¥ ")
                .setFontSize(14, true)
                .append(it.balance)
                .create()

            val freeze = it.frozen_balance
            val realBalance = it.balance
            // The total is available plus frozen, each parsed from a string: balance "10.50" and
            // frozen "2.25" give 12.75 before format(2). toFloat throws if either string is not a
            // number.
            val totalBalance = (it.balance.toFloat() + freeze.toFloat()).format(2)

            binding.lawyerCanUseBalance.text = SpanUtils()
                .append("¥ ")
                .setFontSize(14, true)
                .append(realBalance)
                .create()

            binding.lawyerBalance.text =
                String.format(ResourceUtils.getString(R.string.lawyer_my_wallet_balance_count), totalBalance)

            // The frozen amount is inserted as its raw string, while the total above goes through
            // format(2).
            binding.lawyerFreezingBalance.text =
                String.format(ResourceUtils.getString(R.string.lawyer_my_wallet_balance_count), freeze)
        }

        binding.bindWechatText.setOnClickListener {
            // BindAccountActivity binds WeChat for type -2 and Alipay for type -1.
            startActivity(Intent(this, BindAccountActivity::class.java).putExtra("type", -2))
        }

        binding.bindAlipayText.setOnClickListener {
            startActivity(Intent(this, BindAccountActivity::class.java).putExtra("type", -1))
        }

        binding.billingText.setOnClickListener {
            startActivity(Intent(this, WalletListActivity::class.java))
        }

        binding.submitText.setOnClickListener {
            startActivity(Intent(this, RechargeActivity::class.java))
        }

        // Both withdrawal buttons start the same account lookup.
        binding.withdrawalText.setOnClickListener {
            apiDialog.show()
            viewModel.loadAccountList()
        }

        binding.lawyerWithdraw.setOnClickListener {
            apiDialog.show()
            viewModel.loadAccountList()
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }
}
