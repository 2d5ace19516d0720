/*
 * Shows the help list from HelpViewModel in a pull-to-refresh RecyclerView and opens a tapped
 * entry's URL in WebViewActivity, with a button that opens FeedBackActivity. initData wires the
 * refresh layout, the adapter and the feedback button, while initView starts observing helpItems
 * and issues the first load. Every emission of helpItems, whether from success or failure, goes
 * through onListChanged, which fills the adapter and stops the refresh animation.
 */
package com.xm.shared.module.help

import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import app.tools.base.activity.ActivityUtils
import com.chad.library.adapter.base.BaseQuickAdapter
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.xm.shared.R
import com.xm.shared.databinding.ActivityHelpCenterBinding
import com.xm.shared.model.databean.HelpInfo
import com.xm.shared.module.webview.WebViewActivity
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class HelpCenterActivity : Hilt_HelpCenterActivity<HelpViewModel, ActivityHelpCenterBinding>() {
    private val adapter by lazy { HelpAdapter() }

    /**
     * A null or empty list clears the adapter and shows layout_empty instead of the rows. The
     * refresh state is finished in both branches, because the view model emits even when loading
     * fails.
     */
    private fun onListChanged(items: MutableList<HelpInfo>?) {
        if (items == null || items.isEmpty()) {
            adapter.setList(null)
            adapter.setEmptyView(R.layout.layout_empty)
        } else {
            adapter.setList(items)
        }

        binding.smartRefresh.refreshLayout.run {
            finishRefresh()
            finishLoadMore()
            resetNoMoreData()
        }
    }

    /**
     * Only cl_content is registered as a clickable child, so this is the only view id that does
     * anything. Title and URL are read from the adapter row at the clicked position.
     */
    private fun onItemClick(
        adapter: HelpAdapter, baseQuickAdapter: BaseQuickAdapter<*, *>, view: View, position: Int
    ) {
        when (view.id) {
            R.id.cl_content -> {
                WebViewActivity.startWithUrl(
                    adapter.data[position].title,
                    adapter.data[position].url
                )
            }
        }
    }

    private fun onRefresh(refreshLayout: RefreshLayout) = viewModel.loadHelpList()

    private fun openFeedback(view: View) = ActivityUtils.startActivity(FeedBackActivity::class.java)

    private fun initRecyclerView() {
        binding.smartRefresh.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // The adapter is captured first because inside run the name adapter refers to the
            // RecyclerView's own property.
            val helpAdapter = this@HelpCenterActivity.adapter
            helpAdapter.addChildClickViewIds(R.id.cl_content)
            helpAdapter.setOnItemChildClickListener { baseQuickAdapter, view, position ->
                onItemClick(helpAdapter, baseQuickAdapter, view, position)
            }
            // This is the RecyclerView.adapter setter, not the activity field.
            adapter = helpAdapter
        }
    }

    private fun initRefresh() {
        binding.smartRefresh.refreshLayout.run {
            setEnableRefresh(true)
            // Load-more is off, so pull-to-refresh is the only way to reload the list after the
            // first load.
            setEnableLoadMore(false)
            setOnRefreshListener(this@HelpCenterActivity::onRefresh)
        }
    }

    override fun initView() {
        viewModel.run {
            helpItems.observe(this@HelpCenterActivity, this@HelpCenterActivity::onListChanged)

            loadHelpList()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRefresh()
        initRecyclerView()

        with(binding.help) {
            setOnClickListener(this@HelpCenterActivity::openFeedback)
        }
    }
}
