/*
 * Fills the text box with the quick reply saved in SelfInfoLiveData and, when OK is pressed,
 * passes the box's text to LawyerQuickReplyViewModel.submitQuickReply. The observer set up in
 * initView turns the Boolean result into a toast. On success it also flags
 * LiveDataStore.userInfoChanged and closes the screen. On failure the screen stays open, so the
 * text can be sent again.
 */
package com.xm.lawyer.module.user.tool.quickreply

import android.os.Bundle
import app.event.model.LiveDataStore
import app.selfinfo.SelfInfoLiveData
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerQuickReplyBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * 快捷回复：编辑并保存律师的快捷回复文本
 */
@AndroidEntryPoint
class LawyerQuickReplyActivity :
    Hilt_LawyerQuickReplyActivity<LawyerQuickReplyViewModel, ActivityLawyerQuickReplyBinding>() {

    override fun initView() {
        // The observer is tied to this activity's lifecycle, so results stop arriving once the
        // activity is destroyed.
        viewModel.submitResultData.observe(this) {
            if (it) {
                ToastUtil.showShortToast(R.string.lawyer_set_successfully)
                // Reloads the lawyer info, so the saved text is shown the next time.
                LiveDataStore.userInfoChanged.value = true
                finish()
            } else {
                ToastUtil.showShortToast(R.string.lawyer_set_failed)
            }
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        // If there is no lawyer info or no saved reply, the box stays empty.
        binding.content.setText(SelfInfoLiveData.lawyerInfoData.value?.quick_reply)
        binding.actionBar.setOnBackClickListener { finish() }
        binding.okButton.setOnClickListener {
            // The text is sent exactly as typed, without trimming, and an empty box is sent too.
            viewModel.submitQuickReply(binding.content.text.toString())
        }
    }

    override fun shouldFitSystemWindows(): Boolean = false
}
