/*
 * Shows a lawyer's reputation score, a rating word for it and a paged log of score changes.
 * Observing scoreLogs drives the list, the empty state and the headline score. loadingState tells
 * the refresh layout whether further pages exist, and scrolling to the end asks the view model for
 * the next page. The help button opens the scoring rules once the view model holds a score config.
 */
package com.xm.lawyer.module.reputation

import android.os.Bundle
import androidx.core.view.isVisible
import androidx.recyclerview.widget.LinearLayoutManager
import app.selfinfo.SelfInfoLiveData
import app.lawyer.reputation.LawyerReputationHelpDialog
import app.toolkit.android.density.dp2px
import app.toolkit.util.res.ResourceUtils
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.ui.view.recyclerview.ViewBindingViewHolder
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerReputationMainBinding
import com.xm.lawyer.databinding.ItemLawyerReputationBinding
import app.share.DateUtils
import com.xm.shared.model.databean.ScoreLogInfo

class LawyerReputationMainFragment :
    BaseVMFragment<LawyerReputationViewModel, FragmentLawyerReputationMainBinding>() {
    private val scoreAdapter by lazy {
        object : ViewBindingAdapter<ItemLawyerReputationBinding, ScoreLogInfo>() {
            override fun bindItem(
                holder: ViewBindingViewHolder<ItemLawyerReputationBinding>,
                item: ScoreLogInfo,
                position: Int,
            ) {
                val b = holder.binding
                b.content.text = item.trade_remarks
                b.hint.text = DateUtils.INSTANCE.formatDate(item.created_at)
                val score = item.score
                // The sign comes from re_type, not from score: re_type 1 with score 5 shows "+5"
                // in red, and re_type 0 with score 5 shows "-5" in green.
                if (item.re_type > 0) {
                    b.score.text = "+$score"
                    b.score.setTextColor(
                        ResourceUtils.getColor(R.color.text_color_red_light_third),
                    )
                } else {
                    b.score.text = "-$score"
                    b.score.setTextColor(
                        ResourceUtils.getColor(R.color.text_color_green_light_second),
                    )
                }
            }
        }
    }

    /**
     * Lazy so that requireContext is only called on the first help click, after the fragment is
     * attached.
     */
    private val helpDialog by lazy {
        LawyerReputationHelpDialog(requireContext())
    }

    override fun onInitView() {
        super.onInitView()
        viewModel.scoreLogs.observe(this) {
            // With no log entries the headline score falls back to the score in SelfInfoLiveData's
            // lawyer info; if that value is null, the score and hint keep their earlier text.
            if (it.size == 0) {
                binding.emptyImage.isVisible = true
                binding.emptyContent.isVisible = true
                binding.refreshLayout.isVisible = false
                SelfInfoLiveData.lawyerInfoData.value?.run {
                    updateScore(score.toInt())
                }
            } else {
                // The first entry's total_score is taken as the current total.
                updateScore(it[0].total_score)
                binding.emptyImage.isVisible = false
                binding.emptyContent.isVisible = false
                binding.refreshLayout.isVisible = true
            }
            // This also runs in the empty case, so an empty list clears the earlier rows.
            scoreAdapter.setItems(it)
        }
        viewModel.loadingState.observe(this) {
            // True means another page may follow, so load-more stays available; false ends it with
            // the no-more-data state.
            if (it) {
                binding.refreshLayout.finishLoadMore()
            } else {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        initRefreshLayout()
        setupRecyclerView()
        binding.help.setOnClickListener {
            val scoreConfig = viewModel.scoreConfig.value
            // The rules cannot be shown until the view model has a score config, so a toast
            // reports the failure instead.
            if (scoreConfig == null) {
                ToastUtil.showShortToast(R.string.lawyer_reputation_get_rule_failed)
                return@setOnClickListener
            }
            helpDialog.showScoreRule(scoreConfig)
        }
    }

    private fun setupRecyclerView() {
        binding.recyclerView.run {
            adapter = scoreAdapter
            layoutManager = LinearLayoutManager(requireContext())
            addItemDecoration(
                VerticalDividerItemDecoration(
                    0,
                    1f.dp2px(),
                    ResourceUtils.getColor(R.color.divider_line_color),
                ),
            )
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.run {
            // Pull-to-refresh is off; only load-more at the end of the list triggers a request.
            setEnableRefresh(false)
            setOnLoadMoreListener {
                viewModel.loadMoreScoreLogs()
            }
        }
    }

    private fun updateScore(score: Int) {
        binding.content.text = score.toString()
        // Thresholds are checked from the top: 151 and above is excellent, 91 to 150 is well, 70
        // to 90 is medium and anything below 70 is lower, so 150 gives well and 70 gives medium.
        val hint = when {
            score > 150 -> {
                R.string.lawyer_reputation_excellent
            }

            score > 90 -> {
                R.string.lawyer_reputation_well
            }

            score >= 70 -> {
                R.string.lawyer_reputation_medium
            }

            else -> {
                R.string.lawyer_reputation_lower
            }
        }
        binding.hint.text = ResourceUtils.getString(hint)
    }
}
