/*
 * Shows one wallet record passed by WalletListActivity under the "bean" extra, choosing the label,
 * sign and colour of the amount from re_type, and copies the trade number to the clipboard when it
 * is tapped.
 */
package com.xm.shared.module.bind

import android.content.ClipData
import android.content.ClipboardManager
import android.os.Bundle
import app.tools.base.res.toColor
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityWalletListDetailsBinding
import com.xm.shared.model.databean.WalletInfo
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 账单详情
 */
@AndroidEntryPoint
class WalletListDetailsActivity : Hilt_WalletListDetailsActivity<WalletViewModel, ActivityWalletListDetailsBinding>() {

    private val clipboardManager: ClipboardManager by lazy {
        getSystemService(CLIPBOARD_SERVICE) as ClipboardManager
    }

    override fun initData(savedInstanceState: Bundle?) = binding.run {
        // The extra is cast without a check, so this screen must be opened with a WalletInfo under
        // "bean".
        val bean = intent.getSerializableExtra("bean") as WalletInfo
        tvContent.text = bean.subject
        tvTime.text = bean.created_at
        tvOrder.text = bean.trade_no
        // A re_type of 0 is shown as an expense with a minus sign, and any other value as income
        // with a plus sign; for example, a total_amount of 5 shows as +5.
        if (bean.re_type == 0) {
            tvType.text = "支出"
            tvMoney.setTextColor(R.color.color_base_test.toColor())
            tvMoney.text = "-${bean.total_amount}"
        } else {
            tvType.text = "收入"
            tvMoney.setTextColor(R.color.color_FF4E00.toColor())
            tvMoney.text = "+${bean.total_amount}"
        }
        tvOrder.setOnClickListener {
            val data = ClipData.newPlainText("code", tvOrder.text)
            clipboardManager.setPrimaryClip(data)
            ToastUtil.showShortToast(getString(R.string.copy_success))
        }
    }

    override fun initView() {
    }
}
