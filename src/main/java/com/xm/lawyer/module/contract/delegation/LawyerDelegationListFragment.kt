/*
 * Shows the lawyer's delegation list with pull-to-refresh and load-more, with all data coming from
 * LawyerContractViewModel LiveData. A refresh asks for a first page of 20 and clears the no-more
 * flag, a load-more asks for further items, and the delegationList observer pushes the results
 * into the adapter and ends both spinners. A separate waiting count drives the hint line. Tapping
 * an item stores it as documentInfo and sets contractTypeEvent to defaultStatus, the same event
 * LawyerContractActivity watches to add a detail page.
 */
package com.xm.lawyer.module.contract.delegation

import android.os.Bundle
import android.view.View
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerDelegationListBinding
import com.xm.lawyer.module.contract.LawyerContractViewModel
import com.xm.shared.databinding.LayoutEmptyBinding
import com.xm.shared.model.databean.LawyerDocumentInfo
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils

/**
 * 委托书单列表
 */
class LawyerDelegationListFragment : BaseVMFragment<LawyerContractViewModel, FragmentLawyerDelegationListBinding>() {

    /**
     * 刷新
     */
    private fun setupRefresh() {
        // 刷新
        binding.refreshLayout.run {
            setOnRefreshListener {
                viewModel.loadDelegationPage(20)
                // The flag is cleared on each refresh so a list that had reached its end can page
                // again. resetNoMoreData re-enables load-more on the layout, undoing
                // finishLoadMoreWithNoMoreData.
                viewModel.noMoreData.value = false
                resetNoMoreData()
            }
            setOnLoadMoreListener {
                viewModel.loadDelegations()
            }
        }
    }

    /**
     * 委托书单
     */
    private val delegationAdapter by lazy {
        LawyerDelegationListAdapter().apply {
            setBindingClass(LayoutEmptyBinding::class.java)
            setOnItemClickListener(object : ViewBindingAdapter.OnItemClickListener<LawyerDocumentInfo> {
                override fun onItemClick(view: View, data: LawyerDocumentInfo, position: Int) {
                    // documentInfo is set before the event fires, so the tapped document is
                    // already in place when the detail page is added.
                    viewModel.documentInfo.value = data
                    // 跳转到详情
                    viewModel.contractTypeEvent.value = LawyerContractViewModel.defaultStatus
                }
            })
        }
    }

    /**
     * 设置列表相关
     */
    private fun setupRecyclerView() {
        binding.delegationList.run {
            adapter = delegationAdapter
            // Adds 8dp of transparent spacing between rows.
            addItemDecoration(VerticalDividerItemDecoration(0, DensityUtil.dp2px(8f), ResourceUtils.getColor(R.color.transparent)))
        }
    }

    override fun onInitView() {
        viewModel.delegationList.observe(this) {
            // A null list is shown as empty. Both finish calls run on every update because the
            // same observer serves both refresh and load-more.
            delegationAdapter.setItems(it ?: listOf())
            binding.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
        }
        viewModel.delegationWaitingCount.observe(this) {
            showWaitingCount(it)
        }
        viewModel.noMoreData.observe(this) { noMore ->
            if (noMore) {
                // Only true is acted on. A false value is left to the refresh listener, which
                // resets the footer itself.
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Starts a refresh once the view is set up, so the first page loads without a pull.
        binding.refreshLayout.autoRefresh()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        setupRefresh()
        setupRecyclerView()
    }

    private fun showWaitingCount(count: Int) {
        // Zero hides the hint. Otherwise the count fills the format string; for example, 3 puts 3
        // into the waiting-for-taking text.
        if (count == 0) {
            binding.hint.visibility = View.GONE
        } else {
            binding.hint.visibility = View.VISIBLE
            binding.hint.text = String.format(ResourceUtils.getString(R.string.lawyer_order_waiting_for_taking), count)
        }
    }

    override fun shouldFitSystemWindows(): Boolean = false

}
