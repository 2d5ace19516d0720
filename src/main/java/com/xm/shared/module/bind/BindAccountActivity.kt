/*
 * Lets the user bind an account either by name and account or through WeChat. initData reads the
 * type extra and, for -2, relabels the form and hides the account field, and the submit button
 * then checks the input and calls the view model. initView ties the view model's LiveData to the
 * loading dialog, the success handling and the WeChat flow. In that flow a login yields a code on
 * SelfInfoLiveData.messageData, the code is traded for an access token, and the token's openid is
 * then bound.
 */
package com.xm.shared.module.bind

import android.os.Bundle
import android.util.Log
import android.view.View
import com.quanobex.lawyer.wxapi.WXPayEntryActivity
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityBindAccountBinding
import com.xm.shared.model.databean.WeChatAccessTokenResult
import dagger.hilt.android.AndroidEntryPoint
import app.selfinfo.SelfInfoLiveData
import app.share.WeChatManager
import app.share.presenter.ApiDialog

@AndroidEntryPoint
class BindAccountActivity : Hilt_BindAccountActivity<WalletViewModel, ActivityBindAccountBinding>() {
    /**
     * Set from the type extra in initData; -1 and -2 pick the two submit paths, and any other
     * value makes submit do nothing.
     */
    var type: Int = 0
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    /**
     * Only a value of 1 counts as success: it shows a toast and closes the screen, and any other
     * value is ignored.
     */
    private fun handleSubmitResult(it: Int?) {
        if (it == 1) {
            ToastUtil.showShortToast(R.string.submit_success)
            finish()
        }
    }

    /**
     * Value 2 means a request is running; every other value, null included, dismisses the dialog.
     */
    private fun updateLoadingDialog(it: Int?) {
        if (it == 2) {
            apiDialog.showDialog()
        } else {
            apiDialog.dismissDialog()
        }
    }

    private fun onWeChatTokenReceived(it: WeChatAccessTokenResult) {
        // Binds with kind 0, using the name typed in the form as the name and the openid as the
        // account.
        if (it.openid.isNotEmpty()) {
            viewModel.bindAccount(0, binding.nameEdit.text.toString(), it.openid)
        }
    }

    private fun onWeChatCodeReceived(it: String) {
        Log.e("wechat_code ", it)
        // Clearing messageData below fires this observer again with an empty string, and this
        // check stops that from requesting a second token.
        if (it.isNotEmpty()) {
            viewModel.requestAccessToken(WXPayEntryActivity.appId, WXPayEntryActivity.appSecret, it)
            SelfInfoLiveData.messageData.value = ""
        }
    }


    override fun initView() {
        viewModel.bindSuccess.observe(this) {
            handleSubmitResult(it)
        }
        viewModel.loadingState.observe(this) {
            updateLoadingDialog(it)
        }
        viewModel.accessToken.observe(this) {
            onWeChatTokenReceived(it)
        }
        SelfInfoLiveData.messageData.observe(this) {
            onWeChatCodeReceived(it)
        }

    }


    override fun initData(bundle: Bundle?) {
        type = intent.getIntExtra("type", 0)
        if (type == -2) {
            binding.title.text = getString(R.string.binding_wechat)
            binding.hint.text = getString(R.string.binding_wechat_1)
            binding.nameHint.text = getString(R.string.wechat_name_mh)
            binding.nameEdit.hint = getString(R.string.input_wechat_name)
            binding.accountHint.visibility = View.GONE
            binding.accountEdit.visibility = View.GONE
            binding.submit.text = getString(R.string.binding_wechat)
        }
        binding.submit.setOnClickListener {
            submitBinding()
        }
    }

    private fun submitBinding() {
        if (type == -1) {
            if (binding.nameEdit.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(getString(R.string.name_mh) + getString(R.string.cannot_be_empty))
                return
            }
            if (binding.accountEdit.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(getString(R.string.account) + getString(R.string.cannot_be_empty))
                return
            }
            // Kind 1 sends the typed account, whereas the WeChat path later sends kind 0 with an
            // openid.
            viewModel.bindAccount(1, binding.nameEdit.text.toString(), binding.accountEdit.text.toString())
        }
        if (type == -2) {
            if (binding.nameEdit.text.isNullOrEmpty()) {
                ToastUtil.showShortToast(getString(R.string.wechat_name) + getString(R.string.cannot_be_empty))
                return
            }
            // The authorization code comes back through SelfInfoLiveData.messageData
            WeChatManager.INSTANCE.login()
        }
    }
}
