/*
 * Collects a name, phone number and complaint text, requires each to be non-empty, and sends them
 * with the lawyer_id intent extra to viewModel.submitComplaint. Two LiveData observers handle the
 * reply: submitStatus shows or hides a blocking ApiDialog, and submitSuccess shows a toast and
 * closes the screen.
 */
package com.xm.shared.module.complaint

import android.os.Bundle
import android.view.View
import com.xm.common.util.ToastUtil
import com.xm.shared.R
import com.xm.shared.databinding.ActivityComplaintBinding
import app.share.presenter.ApiDialog
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ComplaintActivity : Hilt_ComplaintActivity<ComplaintViewModel, ActivityComplaintBinding>() {

    /**
     * Built lazily, on the first access to apiDialog.
     */
    val apiDialog by lazy { ApiDialog(this) }

    override fun initView() {
        viewModel.submitSuccess.observe(this) { integer: Int? -> this.handleSubmitSuccess(this, integer) }
        viewModel.submitStatus.observe(this) { integer: Int? -> this.handleLoadingState(this, integer) }
    }

    override fun initData(bundle: Bundle?) {
        binding.tvSubmit.setOnClickListener { view: View? -> this.onSubmitClick(binding, this, view) }
    }

    companion object {
        private fun ComplaintActivity.handleSubmitSuccess(activity: ComplaintActivity, integer: Int?) {
            // Only the exact value 1 counts as success; null or any other value leaves the form
            // open so the user can submit again.
            if (integer != null && integer == 1) {
                ToastUtil.showShortToast(R.string.submit_success)
                activity.finish()
            }
        }

        private fun ComplaintActivity.handleLoadingState(activity: ComplaintActivity, integer: Int?) {
            // The dialog is visible only while the status equals 2; null and every other value
            // hide it.
            if (integer == null || integer != 2) {
                activity.apiDialog.hide()
            } else {
                activity.apiDialog.show()
            }
        }

        private fun ComplaintActivity.onSubmitClick(binding: ActivityComplaintBinding, activity: ComplaintActivity, view: View?) {
            // Fields are checked in the order name, phone, content, and the first empty one shows
            // its toast and stops, so each tap shows at most one message. Text made only of spaces
            // is not empty and passes.
            if (binding.name.text.toString().isEmpty()) {
                ToastUtil.showShortToast("姓名不能为空")
                return
            } else if (binding.phone.text.toString().isEmpty()) {
                ToastUtil.showShortToast("联系电话不能为空")
                return
            } else if (binding.content.text.toString().isEmpty()) {
                ToastUtil.showShortToast("投诉描述不能为空")
                return
            }
            // A missing lawyer_id extra is sent as 0.
            viewModel.submitComplaint(
                activity.intent.getIntExtra("lawyer_id", 0),
                binding.phone.text.toString(),
                binding.name.text.toString(),
                binding.content.text.toString()
            )
        }
    }


}
