/*
 * Submits a follow-up question for the consultation whose id comes from the intent, refusing empty
 * text, and closes with RESULT_OK once additionalQuestionState reports 1.
 */
package com.xm.user.main.consulting

import android.os.Bundle
import android.view.View
import com.xm.common.util.ToastUtil
import com.xm.user.R
import com.xm.user.databinding.ActivityAdditionalQuestionsBinding
import app.share.presenter.ApiDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class AdditionalQuestionsActivity : Hilt_AdditionalQuestionsActivity<ConsultingViewModel, ActivityAdditionalQuestionsBinding>(),
    View.OnClickListener {
    private val apiDialog: ApiDialog by lazy { ApiDialog(this) }

    override fun initData(savedInstanceState: Bundle?) {
        binding.tvSubmit.setOnClickListener(this)
    }

    override fun initView() {
        viewModel.additionalQuestionState.observe(this, {
            it?.let {
                // Any other value leaves the screen open.
                if (it == 1) {
                    ToastUtil.showShortToast(R.string.submit_success)
                    setResult(RESULT_OK)
                    finish()
                }
            }
        })
    }

    override fun onClick(v: View?) {
        // Only an empty string is refused, so text made only of spaces is still submitted; a
        // missing id is sent as 0.
        if (binding.etContent.text.toString().isEmpty()) {
            ToastUtil.showShortToast(R.string.add_content_cannot_be_empty)
        } else {
            viewModel.submitAdditionalQuestion(
                intent.getIntExtra(
                    "id",
                    0
                ), binding.etContent.text.toString()
            )
        }
    }
}
