/*
 * Shows one consultation's title, reward, issue, optional extra content and publish time from the
 * shared detail view model. It prefills the answer editor with the current lawyer's earlier reply
 * and sends a non-empty answer through viewModel.submitReply. The view model's events stream
 * reports the outcome. On success, the consultation id is written to LiveDataStore.unreadCount and
 * the screen is popped. The detail is read lazily with a non-null assertion, so viewModel.detail
 * must already hold a value when onInitData runs.
 */
package com.xm.lawyer.module.consultation.detail

import android.os.Bundle
import android.text.method.ScrollingMovementMethod
import android.view.View
import android.widget.TextView
import app.selfinfo.SelfInfoLiveData
import app.event.model.LiveDataStore
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils
import com.xm.common.ktx.popFragmentOrFinish
import com.xm.common.mvvm.BaseVMFragment
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerConsultationReplyBinding
import app.share.DateUtils
import com.xm.shared.model.databean.ConsultationDetail

class LawyerConsultationReplyFragment :
    BaseVMFragment<LawyerConsultationDetailViewModel, FragmentLawyerConsultationReplyBinding>() {

    /**
     * Read once, on first use in onInitData; if the view model has no detail yet, the assertion
     * throws instead of showing empty fields.
     */
    private val detail: ConsultationDetail by lazy {
        viewModel.detail.value!!
    }

    override fun onInitView() {
        super.onInitView()

        // Each Boolean emitted by the view model goes to onSubmitResult, where only true leads to
        // leaving the screen.
        viewModel.events.observe(this) {
            onSubmitResult(it)
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)

        binding.actionBar.setOnBackClickListener(::onBackClick)

        // 将咨询信息显示到 [consultationInfo]
        val consultationInfo = binding.consultationInfo
        with(consultationInfo) {
            title.text = detail.issue_title

            // The reward string resource is used as a format pattern, with total_fee as its only
            // argument.
            rewardValue.text = String.format(
                ResourceUtils.getString(R.string.reward_consultation_reward_value),
                detail.total_fee
            )

            content.text = detail.issue

            // A null or empty additional_content hides both the extra heading and its text.
            if (detail.additional_content.isNullOrEmpty()) {
                extraTitle.visibility = View.GONE
                extraContent.visibility = View.GONE
            } else {
                extraTitle.visibility = View.VISIBLE
                extraContent.text = detail.additional_content
            }

            time.text = String.format(
                ResourceUtils.getString(R.string.reward_consultation_publish_time),
                DateUtils.INSTANCE.formatDate(detail.created_at)
            )
        }

        // 绑定
        bindReplies()

        // 限制过长的文本高度，并支持滚动
        setScrollableText(consultationInfo.content)
        // The extra content is capped at 80 dp, half the 160 dp default used for the main issue
        // text.
        setScrollableText(consultationInfo.extraContent, 80f)

        // 设置提交回答监听器
        binding.answerButton.setOnClickListener(::onSubmitClick)
    }

    /**
     * Capping maxHeight and adding ScrollingMovementMethod makes long text scroll inside the view
     * instead of stretching the layout; the dp value is converted to pixels for the screen
     * density.
     */
    private fun setScrollableText(tv: TextView, maxHeightDp: Float = 160f) {
        tv.isVerticalScrollBarEnabled = true
        tv.maxHeight = DensityUtil.dpToPx(maxHeightDp)
        tv.movementMethod = ScrollingMovementMethod()
    }

    private fun onSubmitResult(submitted: Boolean) {
        if (submitted) {
            // Publishes the answered consultation's id through the shared unreadCount LiveData
            // before closing, so its observers learn which consultation changed.
            LiveDataStore.unreadCount.value = detail.id

            requireActivity().popFragmentOrFinish()
        }
    }

    private fun onBackClick(view: View) {
        requireActivity().popFragmentOrFinish()
    }

    private fun onSubmitClick(view: View) {
        val content = binding.editContent.text.toString()
        // Only a zero-length text is dropped, so text made only of spaces is still submitted.
        if (content.isEmpty()) {
            return
        }

        viewModel.submitReply(content)
    }

    /**
     * Prefills the editor with this lawyer's earlier reply. The detail is asserted non-null, nothing
     * is prefilled without cached lawyer info, and if several replies match, the last one wins.
     */
    private fun bindReplies() {
        val consultation = viewModel.detail.value!!
        val replies = consultation.reply

        val selfInfo = SelfInfoLiveData.lawyerInfoData.value ?: return

        for (reply in replies) {
            if (reply.lawyer_id == selfInfo.id) {
                binding.editContent.setText(reply.content)
            }
        }
    }
}
