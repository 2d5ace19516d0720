/*
 * Shows the wallet bill list from WalletViewModel in a refreshable RecyclerView. Pull-to-refresh
 * calls loadWalletList(false), load-more calls loadWalletList(true), and the first page is
 * requested once the observers are set up in initView. Each endReached update closes both the
 * refresh and load-more indicators. Tapping an item's cl_content opens WalletListDetailsActivity
 * with that item under the "bean" extra.
 */
package com.xm.shared.module.bind

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.shared.R
import com.xm.shared.databinding.ActivityWalletListBinding
import dagger.hilt.android.AndroidEntryPoint

/**
 * @Description 账单明细
 */
@AndroidEntryPoint
class WalletListActivity : Hilt_WalletListActivity<WalletViewModel, ActivityWalletListBinding>() {

    private val adapter by lazy { WalletListAdapter() }

    override fun initData(savedInstanceState: Bundle?) = binding.run {
        initRefreshLayout()
        initRecyclerView()
        actionBar.setTitle(getString(R.string.billing_details), true)
    }

    override fun initView() {
        viewModel.walletInfoList.observe(this) {
            // A null or empty list clears the adapter and shows the empty-wallet layout instead.
            if (null == it || it.isEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.layout_empty_wallet)
            } else adapter.setList(it)
        }
        viewModel.endReached.observe(this) {
            binding.smartRefresh.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
                // true stops further paging; false turns load-more back on so the next page can be
                // fetched.
                if (it) finishLoadMoreWithNoMoreData() else setEnableLoadMore(true)
            }
        }
        viewModel.loadWalletList(false)
    }

    /**
     * 处理列表
     */
    private fun initRecyclerView() = binding.smartRefresh.recyclerView.run {
        layoutManager = LinearLayoutManager(context)
        val adapter = this@WalletListActivity.adapter
        adapter.addChildClickViewIds(R.id.cl_content)
        adapter.setOnItemChildClickListener { _, view, position ->
            if (view.id == R.id.cl_content) {
                startActivity(
                    Intent(context, WalletListDetailsActivity::class.java)
                        .putExtra("bean", adapter.data[position])
                )
            }
        }
        setAdapter(adapter)
    }

    /**
     * 处理刷新数据
     */
    private fun initRefreshLayout() = binding.smartRefresh.refreshLayout.run {
        setEnableRefresh(true)
        setEnableLoadMore(true)
        setOnRefreshListener { viewModel.loadWalletList(false) }
        setOnLoadMoreListener { viewModel.loadWalletList(true) }
    }

}
