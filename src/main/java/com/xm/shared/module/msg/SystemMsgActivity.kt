/*
 * Shows a paged list of system notices, where the view model's noticeList and noticeNoMoreData
 * streams drive the adapter and the pull-to-refresh layout. Pulling down asks the view model for a
 * fresh first page, and pulling up asks for the next page. initView wires both observers and
 * starts the first load, and initData sets up the refresh layout and the list. Tapping an item's
 * content area posts that item's url to the shared toast text when the url is not empty.
 */
package com.xm.shared.module.msg

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import com.chad.library.adapter.base.BaseQuickAdapter
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.shared.R
import com.xm.shared.databinding.ActivitySystemMsgBinding
import com.xm.shared.model.databean.NoticeInfo
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smartrefresh.layout.api.RefreshLayout
import app.event.model.LiveDataStore
import app.util.view.click.ClickUtils
import app.tools.base.text.StringUtils
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils

@AndroidEntryPoint
class SystemMsgActivity : Hilt_SystemMsgActivity<MsgViewModel, ActivitySystemMsgBinding>() {

    private val adapter: SystemMsgAdapter by lazy { SystemMsgAdapter() }

    /**
     * Null or empty input clears the list and swaps in the empty layout. Both spinners are stopped
     * every time because this one observer handles the results of both refresh and load-more.
     */
    private fun updateMsgList(list: List<NoticeInfo>?) {
        if (list.isNullOrEmpty()) {
            adapter.setList(null)
            adapter.setEmptyView(R.layout.layout_empty_message)
        } else {
            adapter.setList(list)
        }
        binding.smartRefresh.refreshLayout.apply {
            finishRefresh()
            finishLoadMore()
        }
    }

    /**
     * true stops further paging with the no-more-data state. false turns load-more back on, so a
     * later refresh can page again.
     */
    private fun onRefreshStateChanged(noMoreData: Boolean) {
        if (noMoreData) {
            binding.smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
        } else {
            binding.smartRefresh.refreshLayout.setEnableLoadMore(true)
        }
    }

    private fun onItemClick(
        adapter: SystemMsgAdapter,
        baseAdapter: BaseQuickAdapter<*, *>,
        view: View,
        position: Int
    ) {
        // Returns at once when ClickUtils.isFastClick judges this tap too quick, with 2000 as its
        // interval.
        if (ClickUtils.isFastClick(view, 2000)) return
        when (view.id) {
            R.id.cl_content -> {
                // position comes from the adapter's own child-click callback, so it indexes the
                // list the adapter is currently showing.
                val noticeInfo = adapter.data[position] as NoticeInfo
                if (StringUtils.isNotEmpty(noticeInfo.url)) {
                    LiveDataStore.toastText.value = noticeInfo.url
                }
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) {
        // false asks the view model for the first page, and onLoadMore passes true for the next
        // one.
        viewModel.loadNotices(false)
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadNotices(true)
    }

    private fun initRecyclerView() {
        binding.smartRefresh.recyclerView.apply {
            layoutManager = LinearLayoutManager(this@SystemMsgActivity)

            // Qualified because inside RecyclerView.apply a bare adapter would resolve to the
            // RecyclerView's own property. Within run, this is the SystemMsgAdapter that gets
            // handed to onItemClick.
            this@SystemMsgActivity.adapter.run {
                addChildClickViewIds(R.id.cl_content)
                setOnItemChildClickListener { adapter, view, position ->
                    onItemClick(this, adapter, view, position)
                }
            }

            setAdapter(this@SystemMsgActivity.adapter)

            // A transparent 8 dp divider leaves a plain gap between items.
            addItemDecoration(
                VerticalDividerItemDecoration(
                    0,
                    DensityUtil.dp2px(8f),
                    ResourceUtils.getColor(R.color.transparent)
                )
            )
        }
    }

    private fun initRefreshLayout() {
        binding.smartRefresh.refreshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            setOnRefreshListener {
                onRefresh(it)
            }
            setOnLoadMoreListener {
                onLoadMore(it)
            }
        }
    }

    override fun initView() {
        viewModel.apply {
            noticeList.observe(this@SystemMsgActivity) {
                updateMsgList(it)
            }
            noticeNoMoreData.observe(this@SystemMsgActivity) {
                onRefreshStateChanged(it)
            }
            loadNotices(false)
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
    }

}
