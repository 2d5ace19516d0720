/*
 * Shows one consultation's question card and its reply list on the lawyer side. When data is
 * initialised, the card is filled right away from the cached consultation list in SelfInfoLiveData
 * whose entry matches the view model's detailId. The reply list and its dividers are set up at the
 * same time. Whenever viewModel.detail emits, bindDetail fills the card again from the fetched
 * detail, replaces the list items and shows the list. The two bind methods write the same four
 * card fields in the same way.
 */
package com.xm.lawyer.module.consultation.detail

import android.os.Bundle
import android.view.View
import app.selfinfo.SelfInfoLiveData
import app.toolkit.util.display.DensityUtils
import app.toolkit.util.res.ResourceUtils
import com.xm.common.ktx.MutableLiveDataKt
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerConsultationDetailBinding
import app.share.DateUtils
import com.xm.shared.model.databean.ConsultationDetail

/**
 * 律师端
 * 查看悬赏咨询圈详情界面
 *
 */
class LawyerConsultationDetailFragment : BaseVMFragment<LawyerConsultationDetailViewModel, FragmentLawyerConsultationDetailBinding>() {

    private val replyAdapter by lazy { LawyerConsultationReplyAdapter() }

    override fun onInitView() {
        super.onInitView()
        viewModel.detail.observe(this) {
            bindDetail(it)
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        bindConsultationInfo()
        initRecyclerView()
    }

    private fun initRecyclerView() {
        binding.replyList.adapter = replyAdapter
        // The divider sizes are given in dp and turned into pixels for the current screen density.
        binding.replyList.addItemDecoration(
            VerticalDividerItemDecoration(
                DensityUtils.dp2px(32f), DensityUtils.dp2px(1f),
                ResourceUtils.getColor(R.color.divider_line_color_gray_white)
            )
        )
    }

    private fun bindConsultationInfo() {
        // detailId must already hold a value when data is initialised, because the cache lookup
        // depends on it.
        val id = MutableLiveDataKt.require(viewModel.detailId).toInt()
        // If nothing is cached or no entry has this id, the card stays blank until bindDetail
        // fills it.
        val info = SelfInfoLiveData.lawyerConsultationsData.value?.firstOrNull { it.id == id } ?: return
        binding.consultationInfo.let { cardBinding ->
            cardBinding.title.text = info.issue_title
            // The reward string resource is used as a format pattern, and total_fee is put into
            // it.
            cardBinding.rewardValue.text = String.format(ResourceUtils.getString(R.string.reward_consultation_reward_value), info.total_fee)
            cardBinding.content.text = info.issue
            cardBinding.time.text = String.format(ResourceUtils.getString(R.string.reward_consultation_publish_time), DateUtils.INSTANCE.formatDate(info.created_at))
        }
    }

    private fun bindDetail(detail: ConsultationDetail) {
        // The replies are copied into a new ArrayList, so the adapter holds its own list and not
        // the detail's.
        replyAdapter.setItems(ArrayList(detail.reply))
        // The list is shown only after a fetched detail arrives.
        binding.replyList.visibility = View.VISIBLE
        binding.consultationInfo.let { cardBinding ->
            cardBinding.title.text = detail.issue_title
            cardBinding.rewardValue.text = String.format(ResourceUtils.getString(R.string.reward_consultation_reward_value), detail.total_fee)
            cardBinding.content.text = detail.issue
            cardBinding.time.text = String.format(ResourceUtils.getString(R.string.reward_consultation_publish_time), DateUtils.INSTANCE.formatDate(detail.created_at))
        }
    }
}
