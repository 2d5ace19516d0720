/*
 * Lists the lawyer's contract documents with pull-to-refresh and paging, and opens a contract's
 * detail screen when a row is tapped. Control runs from the refresh layout's listeners into the
 * view model. Its `documents` and `loading` LiveData then flow back to refill the adapter and to
 * close or disable the refresh indicators. `initView` ends with `autoRefresh()`, so the first page
 * is fetched through the same pull-down listener that `initRefresh` installs.
 */
package com.xm.lawyer.module.contract.myservice

import android.os.Bundle
import android.view.View
import com.xm.common.ktx.getColorCompat
import com.xm.common.ktx.popFragmentOrFinish
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.lawyer.databinding.ActivityLawyerContractMyServiceBinding
import com.xm.lawyer.module.contract.LawyerContractActivity
import com.xm.lawyer.module.contract.detail.LawyerContractDetailFragment
import com.xm.lawyer.module.contract.list.LawyerContractListAdapter
import com.xm.shared.databinding.LayoutEmptyBinding
import com.xm.shared.model.databean.LawyerDocumentInfo
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class LawyerContractMyServiceActivity : Hilt_LawyerContractMyServiceActivity<LawyerContractMyServiceViewModel, ActivityLawyerContractMyServiceBinding>() {

  private val contractAdapter by lazy {
    // The adapter is built with `LayoutEmptyBinding` as its binding class; the `true` flag is
    // passed as it stands.
    LawyerContractListAdapter(true)
      .apply { setBindingClass(LayoutEmptyBinding::class.java) }
  }

  fun initRecyclerView() {
    contractAdapter.setOnItemClickListener(object : ViewBindingAdapter.OnItemClickListener<LawyerDocumentInfo> {
      override fun onItemClick(view: View, data: LawyerDocumentInfo, position: Int) {
        // `openFromMyServiceKey` tells the detail screen it was opened from this list rather than
        // from the general contract list.
        LawyerContractActivity.openDetail(
          this@LawyerContractMyServiceActivity,
          data,
          LawyerContractDetailFragment.openFromMyServiceKey
        )
      }
    })
    with(binding.contractList) {
      adapter = contractAdapter
      // The divider is transparent and 8dp tall, so it only adds spacing between rows.
      addItemDecoration(
        VerticalDividerItemDecoration(
          0,
          com.xuexiang.xutil.display.DensityUtils.dip2px(8f),
          getColorCompat(android.R.color.transparent)
        )
      )
    }
  }

  fun initRefresh() {
    binding.refreshLayout.apply {
      // pull down: reload from the first page
      setOnRefreshListener {
        viewModel.refresh()
        // A `true` value of `loading` makes the footer show "no more data", so a refresh clears it
        // back to `false` and calls `resetNoMoreData()` to let paging work again.
        viewModel.loading.value = false
        binding.refreshLayout.resetNoMoreData()
      }

      // pull up: load the next page
      setOnLoadMoreListener { viewModel.loadMore() }
    }
  }

  override fun initView() {
    viewModel.documents.observe(this) { data: List<LawyerDocumentInfo>? ->
      contractAdapter.setItems(data ?: emptyList())
      with(binding.refreshLayout) {
        // One observer serves both refresh and load-more, so both indicators are finished on every
        // emission.
        finishRefresh()
        finishLoadMore()
      }
    }

    viewModel.loading.observe(this) { loading: Boolean ->
      if (loading) binding.refreshLayout.finishLoadMoreWithNoMoreData()
    }
    binding.refreshLayout.autoRefresh()
  }

  override fun initData(savedInstanceState: Bundle?) {
    initRefresh()
    initRecyclerView()
    binding.actionBar.setOnBackClickListener {
      popFragmentOrFinish()
    }
  }

  override fun shouldFitSystemWindows(): Boolean = false

}
