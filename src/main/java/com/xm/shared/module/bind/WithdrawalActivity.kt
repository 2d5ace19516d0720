/*
 * Runs the withdrawal screen: it reads the preselected account from the intent and the balance
 * from cached user info, takes an amount capped at that balance, lets the user pick another
 * account from a popup and submits. The activity talks to WalletViewModel both ways: clicks call
 * loadAccountList or withdraw, and the observers set up in initView react to accountList by
 * showing the picker, to payInfo by toasting and closing, and to loadingState by showing or hiding
 * apiDialog. The amount, balance, accountList and selectedIndex fields carry state between the
 * text watcher, the popup and the submit button.
 */
package com.xm.shared.module.bind

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import android.view.ViewGroup
import app.share.DecimalInputWatcher
import app.share.presenter.ApiDialog
import app.order.popup.WithdrawalTypePopup
import app.selfinfo.SelfInfoLiveData
import app.toolkit.util.res.ResourceUtils
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityWithdrawalBinding
import com.xm.shared.model.databean.AccountInfo
import com.xm.shared.model.databean.PayInfo
import com.xm.shared.setting.Settings
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class WithdrawalActivity : Hilt_WithdrawalActivity<WalletViewModel, ActivityWithdrawalBinding>(), TextWatcher {
    /**
     * Progress dialog, created on first use; shown for loadingState 2 and while accounts are first
     * fetched.
     */
    val apiDialog by lazy { ApiDialog(this@WithdrawalActivity) }
    var selectedAccount: AccountInfo? = null
    /**
     * Last accepted parsed input, kept by onTextChanged; null while the field holds no number.
     */
    var amount: Double? = null
    var balance: Double? = null
    var accountList: ArrayList<AccountInfo?>? = null
    var accountPopup: WithdrawalTypePopup? = null
    /**
     * Index last chosen in the popup; starts at 0, so confirming without choosing applies the
     * first account.
     */
    var selectedIndex:Int = 0

    /**
     * payInfo is only set by a successful withdraw or recharge in the view model, so any emission
     * here ends the screen.
     */
    override fun initView() {
        (viewModel as WalletViewModel).payInfo.observe(this) { payInfo -> onWithdrawSuccess(payInfo) }
        (viewModel as WalletViewModel).accountList.observe(this) { list -> onAccountsLoaded(list) }
        (viewModel as WalletViewModel).loadingState.observe(this) { state -> onLoadingStateChanged(state) }
    }

    /**
     * 提现成功
     *
     * @param info 提现结果信息
     */
    private fun onWithdrawSuccess(info: PayInfo?) {
        // Closes the screen whatever the PayInfo holds.
        ToastUtil.showShortToast(R.string.submit_success_1)
          finish()
    }

    /**
     * 账户列表加载完成，显示账户选择弹窗
     *
     * @param list 账户列表
     */
    private fun onAccountsLoaded(list: List<AccountInfo?>?) {
        // Keeping the list lets later picker clicks reuse it without a new request.
        accountList = list as java.util.ArrayList<AccountInfo?>?
        showAccountPopup()
    }

    /**
     * 全局 loading 状态变化
     *
     * @param state 加载状态
     */
    private fun onLoadingStateChanged(state: Int?) {
        // Only state 2 shows the dialog; 0 (initial) and 1 both dismiss it.
        if(state == 2){
            apiDialog.show()
        }else{
            apiDialog.dismiss()
        }

    }

    override fun initData(savedInstanceState: Bundle?) {
        val withdrawalBinding = binding as ActivityWithdrawalBinding
        // The account passed under the key "bean" is the starting selection shown in the title and
        // icon.
        selectedAccount = intent.getSerializableExtra("bean") as AccountInfo
        if (selectedAccount != null) {
            withdrawalBinding.tvAccountTitle.text = selectedAccount!!.account_name
            if(selectedAccount!!.type == 0){ // wechat
                withdrawalBinding.ivIcon.setImageResource(R.drawable.ic_wechat_type)
            }else{
                withdrawalBinding.ivIcon.setImageResource(R.drawable.ic_alipay_type)
            }
        }
        val userInfoData = SelfInfoLiveData.userInfoData.value
        if (userInfoData != null) {
            // balance stays null when no user info is cached; onTextChanged then applies no
            // cap to the input.
            balance = userInfoData.balance!!.toDouble()
            withdrawalBinding.tvBalanceMoney.text =
                getString(R.string.current_wallet_balance, userInfoData.balance)
        }
        // This activity's watcher is added before DecimalInputWatcher, so it is called first on
        // each change.
        withdrawalBinding.etMoney.addTextChangedListener(this)
        //输入金额和格式化
        withdrawalBinding.etMoney.addTextChangedListener(
            DecimalInputWatcher(
                withdrawalBinding.etMoney
            )
        )
        withdrawalBinding.tvAccountTitle.setOnClickListener { view -> onAccountPickerClick(view) }
        withdrawalBinding.tvAllWithdrawal.setOnClickListener { view ->

            onFillMaxClick(
                withdrawalBinding,
                view
            )
        }
        withdrawalBinding.tvSubmit.setOnClickListener { view -> onWithdrawClick(view) }
    }

    /**
     * 点击提现账户区域，弹出账户选择弹窗
     *
     * @param view 点击的 View
     */
    private fun onAccountPickerClick(view: View) {
        // With no list yet, the click fetches accounts and shows the dialog itself; the popup
        // opens when accountList emits, and showAccountPopup dismisses the dialog.
        if (accountList.isNullOrEmpty()) {
            apiDialog.show()
            (viewModel as WalletViewModel).loadAccountList()
        } else {
            showAccountPopup()
        }
    }

    /**
     * 点击“全部”按钮，将输入框设置为当前钱包余额
     *
     * @param view 点击的 View
     */
    private fun onFillMaxClick(binding: ActivityWithdrawalBinding, view: View) {
        binding.etMoney.setText(balance.toString())
        binding.etMoney.setSelection(binding.etMoney.text.toString().length)
    }

    /**
     * 点击提现按钮，校验金额后发起提现请求
     *
     * @param view 点击的 View
     */
    private fun onWithdrawClick(view: View) {
        // Example: an amount of 80 passes this check but is rejected below when roleType is 1,
        // because 80 < 100.
        if (amount == null || amount!! <= 0) {
            val string = getString(R.string.withdrawal_no_empty_and_0)
            ToastUtil.showShortToast(string)
            return
        }
        if((Settings.roleType == 1) && amount!!<100){
            ToastUtil.showShortToast(R.string.withdrawal_less_than_100)
            return
        }
        // Passes the selected account's id as withdraw's second argument; with no account selected
        // the click does nothing.
        if (selectedAccount != null) {
            (viewModel as WalletViewModel).withdraw(amount!!, selectedAccount!!.id)
        }
    }

    /**
     * 金额输入变化时，限制不超过当前余额，并更新提交按钮状态
     */
    override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
        val withdrawalBinding = binding as ActivityWithdrawalBinding
        // Any number the field holds is parsed and capped when balance is known; text that is no number resets amount to
        // null, so submitting it shows the empty-or-zero message.
        val v = withdrawalBinding.etMoney.text.toString().toDoubleOrNull()
        if (v != null) {
            // Example with balance 50.0: typing 60 replaces the text with 50.0, which re-enters
            // onTextChanged, parses 50.0 and sets amount to 50.0; the first pass leaves amount
            // untouched.
            if (balance != null && v > balance!!) { // 超过最大钱包值
                withdrawalBinding.etMoney.setText(balance.toString())
                withdrawalBinding.etMoney.setSelection(withdrawalBinding.etMoney.text.toString().length)
            } else {
                amount = v
            }
        } else {
            amount = null
        }

        // The button enables on any non-empty text even while amount is null; onWithdrawClick does
        // the value checks.
        withdrawalBinding.tvSubmit.isEnabled = withdrawalBinding.etMoney.text.toString().isNotEmpty()
        if (withdrawalBinding.tvSubmit.isEnabled) {
            withdrawalBinding.tvSubmit.setBackgroundResource(R.drawable.sp_r10_2e63ec)
            withdrawalBinding.tvSubmit.setTextColor(ResourceUtils.getColor(R.color.color_white))
        } else {
            withdrawalBinding.tvSubmit.setBackgroundResource(R.drawable.sp_r10_efefef)
            withdrawalBinding.tvSubmit.setTextColor(ResourceUtils.getColor(R.color.color_B8B8B8))
        }
    }

    fun showAccountPopup() {
        apiDialog.dismiss()
        // The popup is built and filled with accountList only on the first call; later calls reuse
        // it and just show it if it is hidden.
        if(accountPopup == null){
            accountPopup = WithdrawalTypePopup(this)
            if(null != accountList){
                accountPopup?.showAccounts(accountList!!)
            }
            accountPopup?.setListener(object: WithdrawalTypePopup.OnTypeSelectedListener{
                // Only records the index; the choice is applied when the popup's submit is tapped.
                override fun onTypeSelected(typeId: Int, index: Int) {
                  selectedIndex = index
                }

            })
            // 提交
            accountPopup?.tvSubmit?.setOnClickListener{ view ->
                onAccountSelected(view)
            }
        }
        if(!accountPopup?.isShowing!!){
            accountPopup?.showInParent(window.decorView as ViewGroup)
        }

    }

    /**
     * Applies the recorded index to accountList, updates title and icon the same way initData
     * does, then closes the popup.
     */
    private fun onAccountSelected(view:View){
        val withdrawalBinding = binding as ActivityWithdrawalBinding
        // An index out of range for the current list or a null entry leaves
        // selectedAccount null and shows the Alipay icon.
        selectedAccount = accountList?.getOrNull(selectedIndex)
        withdrawalBinding.tvAccountTitle.text = selectedAccount?.account_name
        if(selectedAccount?.type == 0){ // wechat
            withdrawalBinding.ivIcon.setImageResource(R.drawable.ic_wechat_type)
        }else{
            withdrawalBinding.ivIcon.setImageResource(R.drawable.ic_alipay_type)
        }
        accountPopup?.dismiss()
    }

    /**
     * Only onTextChanged of the TextWatcher interface does any work here.
     */
    override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) {}
    override fun afterTextChanged(s: Editable) {}

}
