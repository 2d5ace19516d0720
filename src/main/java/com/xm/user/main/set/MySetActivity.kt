/*
 * Settings screen that binds a system-notice switch to Settings, opens the app's system details
 * page, links to the account-cancellation and about screens, and starts logout through the view
 * model. The view model's state LiveData drives one lazily created loading dialog, and the logout
 * state closes the screen with RESULT_OK once the stored token is empty.
 */
package com.xm.user.main.set

import android.content.Intent
import android.net.Uri
import android.os.Bundle
import app.selfinfo.SelfInfoLiveData
import app.share.presenter.ApiDialog
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.manager.LoginManager
import com.xm.shared.module.about.AboutActivity
import com.xm.shared.module.account.CancellationAccountActivity
import com.xm.shared.setting.Settings
import com.xm.user.databinding.ActivityMySetBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MySetActivity : Hilt_MySetActivity<SetViewModel, ActivityMySetBinding>(){

    override fun initData(savedInstanceState: Bundle?) {
        // The switch is seeded from the stored value before the listener is attached, so this
        // first assignment does not write back to Settings.
        binding.switchButton.isChecked = Settings.getIsSysNotice()
        binding.switchButton.setOnCheckedChangeListener { buttonView, isChecked ->
            Settings.setSysNotice(isChecked)
        }
        binding.permissionEnterLayout.setOnClickListener {
            openAppSettings()
        }

        binding.cancellationAccountLayout.setOnClickListener {
            startActivity(Intent(this , CancellationAccountActivity::class.java))
        }

        binding.tvSubmit.setOnClickListener {
            // This only starts the request; the screen reacts to its outcome in the state observer
            // set up in initView.
            viewModel.logout()
        }

        binding.itemAboutLayout.setOnClickListener {
            startActivity(Intent(this , AboutActivity::class.java))
        }
    }

    override fun initView() {
        viewModel.state.observe(this){
            when (it){
                // 显示加载框
                2 -> apiDialog.showLoading()
                // 上传成功
                1 -> {
                    apiDialog.dismissLoading()
                    ToastUtil.showShortToast(R.string.upload_success)
                }
                // 退出登录
                4 -> {
                    apiDialog.dismissLoading()
                    // 设置token信息
                    SelfInfoLiveData.tokenData.value = ""
                    // The screen finishes only when Settings.token reads null or empty after
                    // tokenData is cleared; otherwise the dialog is dismissed and the screen stays
                    // open.
                    if (Settings.token.isNullOrEmpty()){
                        // 退出登录
                        LoginManager.logout()
                          setResult(RESULT_OK)
                           finish()
                    }
                }
                else -> apiDialog.dismissLoading()
            }
        }
    }
    /**
     * 打开应用权限设置页面
     */
    private fun openAppSettings() {
        val intent = Intent(android.provider.Settings.ACTION_APPLICATION_DETAILS_SETTINGS).apply {
            data = Uri.fromParts("package", packageName, null)
            // NEW_TASK launches the system details page in its own task; if no activity can handle
            // the intent, the exception is caught and a toast is shown instead.
            flags = Intent.FLAG_ACTIVITY_NEW_TASK
        }
        try {
            startActivity(intent)
        } catch (e: Exception) {
            e.printStackTrace()
            ToastUtil.showShortToast(com.xm.user.R.string.open_permission_setting_failed)
        }
    }

    /**
     * 加载Api请求对话框
     */
    val apiDialog by lazy { ApiDialog(this) }
}
