/*
 * Shows the user-agreement text with two clickable phrases, each opening its web page, and records
 * the user's choice in agreement before closing. Agree emits true and disagree emits false, and
 * each then dismisses the dialog, so an observer of agreement receives at most one value per
 * button press.
 */
package com.xm.shared.module.login

import android.content.Context
import android.os.Bundle
import android.text.SpannableString
import android.view.View
import app.toolkit.util.res.ResourceUtils
import com.xm.common.ktx.SpannableStringKt
import com.xm.common.ui.dialog.ViewBindingDialog
import com.xm.shared.R
import com.xm.shared.constant.HttpConstant
import com.xm.shared.databinding.DialogUserAgreementBinding
import com.xm.shared.module.webview.WebViewActivity
import com.quaratia.safelivedata.SafeLiveData

class UserAgreementDialog(context: Context) :
    ViewBindingDialog<DialogUserAgreementBinding>(context) {
    override fun initView() {}

    val agreement = SafeLiveData<Boolean>()

    private fun onDisagreeClick(view: View) {
        agreement.value = false

        dismiss()
    }

    private fun onAgreeClick(view: View) {
        agreement.value = true

        dismiss()
    }

    override fun initData(savedInstanceState: Bundle?) {
        var content = ResourceUtils.getString(R.string.user_agreement_content)

        // The inner click call hooks the user-agreement phrase and the outer one hooks the privacy
        // phrase, both on the same SpannableString. The final result is applied to binding.hint.
        SpannableStringKt.apply(
            SpannableStringKt.click(
                SpannableStringKt.click(
                    SpannableString(content),
                    ResourceUtils.getString(R.string.user_agreement_content_user_agreement)
                ) { text ->
                    with(
                        text
                            .replace("《", "")
                            .replace("》", "")
                    ) {
                        // The clicked text, with its 《》 brackets stripped, becomes the page title.
                        WebViewActivity.startWithUrl(this, HttpConstant.userAgreementUrl)
                    }
                },
                ResourceUtils.getString(R.string.user_agreement_content_privacy)
            ) { text ->
                with(text.replace("《", "").replace("》", "")) {
                    WebViewActivity.startWithUrl(this, HttpConstant.privacyUrl)
                }
            },
            binding.hint
        )

        with(binding.ok) {
            setOnClickListener(this@UserAgreementDialog::onAgreeClick)
        }

        with(binding.cancel) {
            setOnClickListener(this@UserAgreementDialog::onDisagreeClick)
        }
    }
}
