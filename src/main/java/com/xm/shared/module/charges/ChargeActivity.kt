/*
 * Lets the user enter a fee for a consulting service, shows it live with a ¥ sign, and submits it
 * through the view model. On submit it reads the amount and the "consulting_service_id" extra and
 * passes both to requestOffer. It then waits for payId: a non-zero value is returned to the caller
 * under "consulting_1v1" with RESULT_OK, and the screen finishes. While a request runs,
 * loadingState drives a loading dialog.
 */
package com.xm.shared.module.charges

import android.annotation.SuppressLint
import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import app.base.common.util.PopupUtil
import app.share.presenter.ApiDialog
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityChargeBinding
import com.xuexiang.xutil.common.SpanUtils
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ChargeActivity : Hilt_ChargeActivity<ChargeViewModel, ActivityChargeBinding>() {

    /**
     * Created on first use by either the loading observer or a call site, and bound to this
     * activity.
     */
    val apiDialog: ApiDialog by lazy { ApiDialog(this) }
    override fun initView() {
        // Zero is ignored, so the screen stays open. Any other id means the offer was accepted: it
        // goes back in the result intent, which ChatCaseDetailsActivity passes on to its own
        // caller.
        viewModel.payId.observe(this) {
            if (it == 0) {
            } else {
                ToastUtil.showShortToast(R.string.submit_success)
                val intent = Intent()
                intent.putExtra("consulting_1v1", it)
                setResult(Activity.RESULT_OK, intent)
                finish()
            }

        }
        viewModel.loadingState.observe(this) {
            when (it) {
                // Only state 2 shows the dialog; every other value hides it.
                2 -> apiDialog.showLoading()
                else -> {
                    apiDialog.hideLoading()
                }
            }
        }
    }

    @SuppressLint("SetTextI18n")
    override fun initData(savedInstanceState: Bundle?) {
        binding.apply {
            submit.setOnClickListener {
                // Only an empty field is rejected here; a non-empty value goes on as an Int, and
                // the service id falls back to 0 when the extra is absent.
                if (etChargeMoney.text.toString().isEmpty()) {
                    ToastUtil.showShortToast("收费金额不能为空")
                } else {
                    // Hide the soft input before submitting the offer
                    PopupUtil.hideSoftInput(this@ChargeActivity, it)
                    viewModel.requestOffer(
                        etChargeMoney.text.toString().toInt(),
                        intent.getIntExtra("consulting_service_id", 0)
                    )
                }
            }
            // The default of 5 is not matched in getTypeTitle, so a missing extra shows the
            // v1_consulting title.
            val type = intent.getIntExtra("type", 5)
            this.type.text = getTypeTitle(type)
            // The preview starts at ¥0.00 until the user types.
            money.text = SpanUtils().append("¥").setFontSize(30, true).append("0.00").create()
            etChargeMoney.addTextChangedListener(object : TextWatcher {
                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
                // The preview is rebuilt from the field's current text on every change. For
                // example, typing "12" shows ¥12, and clearing the field brings back ¥0.00.
                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {
                    if (etChargeMoney.text.toString().isNotEmpty()) {
                        money.text = SpanUtils().append("¥").setFontSize(30, true)
                            .append(etChargeMoney.text.toString()).create()
                    } else {
                        money.text = SpanUtils().append("¥").setFontSize(30, true).append("0.00").create()
                    }

                }
                override fun afterTextChanged(s: Editable?) {}

            })
        }
    }

    /**
     * Codes 0 to 4 have their own titles; any other code, negative ones included, falls to
     * v1_consulting.
     */
    fun getTypeTitle(type: Int): String {
        return when (type) {
            0 -> getString(R.string.reward_consultation)
            1 -> getString(R.string.write_word)
            2 -> getString(R.string.review_contract)
            3 -> getString(R.string.send_lawyer_letter)
            4 -> getString(R.string.lawsuit)
            else -> getString(R.string.v1_consulting)
        }
    }

}
