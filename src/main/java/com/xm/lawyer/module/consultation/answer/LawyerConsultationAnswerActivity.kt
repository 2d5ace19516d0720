/*
 * Shows the lawyer's own replies, filtered by answer status, with pull-to-refresh and load-more.
 * The view model's replies feed onListLoaded, which turns each reply into its consultation and
 * passes the list to ConsultationListHelper to update the adapter. The view model's loading flag,
 * when true, marks that there is no more data to load. Choosing a new status in the picker stores
 * it in the view model, starts a refresh and resets the helper. Tapping a row opens the detail
 * screen for that consultation.
 */
package com.xm.lawyer.module.consultation.answer

import android.os.Bundle
import android.view.View

import com.xm.common.ktx.getColorCompat
import com.xm.common.ktx.popFragmentOrFinish
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.lawyer.constant.AnswerStatus
import com.xm.lawyer.databinding.ActivityLawyerConsultationAnswerBinding
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity
import com.xm.lawyer.module.consultation.list.LawyerConsultationAdapter
import com.xm.shared.databinding.LayoutEmptyBinding
import com.xm.shared.model.databean.LawyerConsultationInfo
import com.xm.shared.model.databean.LawyerMyReplyInfo
import com.xm.shared.ui.view.picker.ItemPicker

import dagger.hilt.android.AndroidEntryPoint

import com.scwang.smartrefresh.layout.api.RefreshLayout

import app.shared.base.list.paging.helper.ConsultationListHelper

import app.tools.base.display.DensityUtil

@AndroidEntryPoint
class LawyerConsultationAnswerActivity : Hilt_LawyerConsultationAnswerActivity<LawyerConsultationAnswerViewModel, ActivityLawyerConsultationAnswerBinding>() {

    /**
     * Created lazily on first use and shared by setupRecyclerView and onListLoaded, so list
     * updates reach the adapter the RecyclerView shows.
     */
    private val consultationAdapter by lazy {
        LawyerConsultationAdapter(1).apply {
            setBindingClass(LayoutEmptyBinding::class.java)
        }
    }
    private val adapterHelper by lazy {
        ConsultationListHelper()
    }
    /**
     * The picker offers All, NotTake and Take in that order; initView observes its result.
     */
    private val statusPicker by lazy {
        ItemPicker<AnswerStatus>(this).setItems(listOf(AnswerStatus.All, AnswerStatus.NotTake, AnswerStatus.Take))
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * A null list is treated as empty, so the adapter is still updated and the spinner stops. Each
     * reply is mapped to its consultingService, so the adapter holds LawyerConsultationInfo, the
     * type ItemClickListener receives.
     */
    private fun onListLoaded(list: List<LawyerMyReplyInfo>?) {
        val data = list ?: emptyList()
        adapterHelper.update(consultationAdapter, data.map { it.consultingService })
        // Both are finished because the same callback serves a refresh and a load-more.
        binding.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    private fun onLoadingFinished(b: Boolean) {
        // A false value does nothing here; the no-more-data state is cleared only in onRefresh.
        if (b) binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }

    private fun onStatusChanged(status: AnswerStatus) {
        // Picking the status that is already active skips the reload.
        if (viewModel.status.value != status) {
            viewModel.status.value = status
            binding.refreshLayout.autoRefresh()
            adapterHelper.reset()
        }
    }

    private fun onRefresh(it: RefreshLayout) {
        viewModel.refresh()
        // Clears the end-of-data state so load-more works again after an earlier page ran out.
        viewModel.loading.value = false
        binding.refreshLayout.resetNoMoreData()
    }

    private fun onLoadMore(it: RefreshLayout) {
        viewModel.loadMore()
    }

    private fun onBackClicked(it: View) {
        popFragmentOrFinish()
    }

    private fun onStatusPickerClicked(it: View) {
        statusPicker.show()
    }

    override fun initView() {
        viewModel.replies.observe(this, ::onListLoaded)
        viewModel.loading.observe(this, ::onLoadingFinished)
        statusPicker.result.observe(this) { onStatusChanged(it!!) }

        // Starts the first load as soon as the observers are in place.
        binding.refreshLayout.autoRefresh()
    }

    override fun initData(savedInstanceState: Bundle?) {
        setupRefreshListeners()
        setupRecyclerView()
        binding.apply {
            actionBar.setOnBackClickListener(::onBackClicked)
            select.setOnClickListener(::onStatusPickerClicked)
        }
    }

    private fun setupRecyclerView() {
        binding.consultationList.apply {
            setAdapter(consultationAdapter.apply {
                setOnItemClickListener(ItemClickListener())
            })
            // A transparent 8dp divider only adds space between cards.
            addItemDecoration(
                VerticalDividerItemDecoration(
                    0,
                    DensityUtil.dp2px(8f),
                    getColorCompat(android.R.color.transparent)
                )
            )
        }
    }

    private fun setupRefreshListeners() {
        binding.refreshLayout.apply {
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
    }

    /**
     * Declared as a nested class, not inner, so it keeps no reference to the activity; it opens
     * the detail screen with the tapped item.
     */
    class ItemClickListener : ViewBindingAdapter.OnItemClickListener<LawyerConsultationInfo> {
        override fun onItemClick(view: View, data: LawyerConsultationInfo, position: Int) {
            LawyerConsultationDetailActivity.start(data)
        }
    }
}
