/*
 * Shows the wallet balance and sends the user to recharge, the wallet list or withdrawal. Tapping
 * withdrawal shows a dialog and asks the view model for accounts. When accountList emits, the list
 * is stored and showTypePopup closes the dialog and opens a popup that is built once and reused.
 * The popup's listener records the chosen type and position, and its submit button reads them to
 * open either account binding or withdrawal for that account. The balance is drawn from
 * SelfInfoLiveData at startup and again whenever userInfoState becomes 1.
 */
package com.xm.user.main.wallet

import android.content.Intent
import android.os.Bundle
import android.view.ViewGroup
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import app.order.popup.WithdrawalTypePopup
import com.xm.common.util.ToastUtil
import com.xm.shared.model.databean.AccountInfo
import com.xm.shared.module.bind.BindAccountActivity
import com.xm.shared.module.bind.RechargeActivity
import com.xm.shared.module.bind.WalletListActivity
import com.xm.shared.module.bind.WalletViewModel
import com.xm.shared.module.bind.WithdrawalActivity
import com.xm.user.R
import com.xm.user.databinding.ActivityMyWalletBinding
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyWalletActivity : Hilt_MyWalletActivity<WalletViewModel, ActivityMyWalletBinding>() {

    val apiDialog by lazy { ApiDialog(this) }

    /**
     * Null until the first showTypePopup call, which builds the popup and attaches its listener
     * and submit handler once.
     */
    var typePopup: WithdrawalTypePopup? = null
    /**
     * Null until accountList first emits, and replaced on every later emission.
     */
    var accounts: ArrayList<AccountInfo>? = null
    /**
     * Position reported by the popup, used to index accounts when opening withdrawal.
     */
    var selectedAccountIndex = 0

    // -3: no type selected yet; -1 and -2 lead to binding a new account
    var withdrawalType = -3
    fun showTypePopup() {
        apiDialog.dismissDialog()
        if (typePopup == null) {
            typePopup = WithdrawalTypePopup(this)
            typePopup?.setListener(object : WithdrawalTypePopup.OnTypeSelectedListener {
                override fun onTypeSelected(type: Int, positionInList: Int) {
                    withdrawalType = type
                    selectedAccountIndex = positionInList
                }
            })

            typePopup?.tvSubmit?.setOnClickListener {
                // withdrawalType is never reset after a submit, so the last choice carries over to
                // later openings of the popup.
                if (withdrawalType == -3) {
                    ToastUtil.showShortToast(R.string.select_withdrawal_types)
                    return@setOnClickListener
                }
                typePopup?.dismiss()
                if (-1 == withdrawalType || -2 == withdrawalType) {
                    startActivity(
                        Intent(this, BindAccountActivity::class.java)
                            .putExtra("type", withdrawalType)
                    )
                } else {
                    startActivity(
                        Intent(this, WithdrawalActivity::class.java)
                            .putExtra("bean", accounts?.get(selectedAccountIndex))
                    )
                }
            }
        }

        // Runs on every call, so an already built popup gets the latest account list.
        accounts?.let { typePopup?.showAccountsWithAdd(it) }

        // The popup is shown only when hidden, so a repeated accountList emission just refreshes
        // the list.
        if (typePopup?.isShowing!!.not()) {
            typePopup?.showInParent(window.decorView as ViewGroup)
        }
    }

    override fun onResume() {
        super.onResume()
        // The balance is fetched again on return, so a withdrawal or recharge made meanwhile shows.
        viewModel.requestUserInfo()
    }

    override fun initView() {
        viewModel.userInfoState.observe(this) {
            // The value 1 only triggers a redraw; the balance itself is read from
            // SelfInfoLiveData. For example, a balance of 12.50 renders as "¥ 12.50" with the
            // symbol at 14dp.
            if (it != null && it == 1) {
                val userInfo = SelfInfoLiveData.userInfoData.value
                if (userInfo != null) {
                    binding.tvMoney.text =
                        SpanUtils().append("¥ ").setFontSize(14, true).append(userInfo.balance).create()
                }
            }
        }

        viewModel.accountList.observe(this) {
            // Stores the list before the popup is opened, because showTypePopup reads accounts.
            accounts = it as ArrayList<AccountInfo>?
            showTypePopup()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        binding.actionBar.setOnTvBtnClickListener {
            startActivity(Intent(this, WalletListActivity::class.java))
        }

        // Draws any cached balance right away, before the onResume request returns.
        val userInfo = SelfInfoLiveData.userInfoData.value
        if (userInfo != null) {
            binding.tvMoney.text =
                SpanUtils().append("¥ ").setFontSize(14, true).append(userInfo.balance).create()
        }

        binding.tvSubmit.setOnClickListener {
            startActivity(Intent(this, RechargeActivity::class.java))
        }

        binding.tvWithdrawal.setOnClickListener {
            // The dialog shown here is closed in showTypePopup once accountList emits.
            apiDialog.showDialog()
            viewModel.loadAccountList()
        }
    }
}
