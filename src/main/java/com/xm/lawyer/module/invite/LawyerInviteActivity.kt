/*
 * Shows the lawyer's own invite code and copies it to the clipboard on tap. It also lets the
 * lawyer enter someone else's code through a dialog and shares an invite URL. The view model
 * supplies `code`, `url` and `bindSuccess`, and receives entered codes through `bindInviteCode`.
 */
package com.xm.lawyer.module.invite

import android.content.ClipData
import android.content.ClipboardManager
import android.content.Context
import android.os.Bundle
import app.lawyer.invite.InviteCodeDialog
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerInviteBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerInviteActivity : Hilt_LawyerInviteActivity<LawyerInviteViewModel, ActivityLawyerInviteBinding>() {

  private val clipboardManager: ClipboardManager by lazy { getSystemService(Context.CLIPBOARD_SERVICE) as ClipboardManager }

  private val shareDialog by lazy { LawyerInviteShareDialog(this) }

  /**
   * The dialog is lazy, so its result observer is registered once, on first use, and each entered
   * code is forwarded to `bindInviteCode`.
   */
  private val writeCodeDialog by lazy {
    InviteCodeDialog(this)
      .apply { codeResult.observe(this@LawyerInviteActivity) { viewModel.bindInviteCode(it) } }
  }

  override fun initView() {
    viewModel.code.observe(this) {
      binding.code.text = it
    }
    viewModel.bindSuccess.observe(this) {
      // Only a successful bind shows feedback; a `false` result stays silent.
      if (it) {
        ToastUtil.showShortToast(R.string.lawyer_invite_write_successfully)
      }
    }
  }

  override fun initData(savedInstanceState: Bundle?) {
    with(binding) {
      code.setOnClickListener {
        clipboardManager.setPrimaryClip(
          ClipData.newPlainText("code", code.text)
        )
        ToastUtil.showShortToast(R.string.ic_lawyer_invite_copy_to_clipboard)
      }

      writeButton.setOnClickListener {
        writeCodeDialog.show()
      }

      inviteFriend.setOnClickListener {
        // Passes whatever `url` currently holds; nothing here waits for it to load.
        shareDialog.share(viewModel.url.value)
      }
    }
  }

}
