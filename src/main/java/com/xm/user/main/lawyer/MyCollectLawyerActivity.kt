/*
 * Shows the user's collected lawyers in a pull-to-refresh list backed by LawyerViewModel. Refresh
 * calls loadLawyerList(false) and load-more calls loadLawyerList(true). The view model re-posts
 * lawyerList after each attempt, and the observer here renders it and closes both indicators.
 * noMoreData moves the footer to its no-more-data state once a short page arrives. Tapping an
 * item's content opens LawyerDetailsActivity with that lawyer's id.
 */
package com.xm.user.main.lawyer

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.user.R
import com.xm.user.databinding.ActivityMyCollectLawyerBinding
import com.xm.user.main.home.HomeListAdapter
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class MyCollectLawyerActivity : Hilt_MyCollectLawyerActivity<LawyerViewModel, ActivityMyCollectLawyerBinding>() {

    /**
     * Created on first use, so initList and the lawyerList observer share one adapter.
     */
    private val adapter by lazy {
        HomeListAdapter()
    }

    override fun initView() {
        viewModel.lawyerList.observe(this) {
            // A null or empty list clears the adapter and shows the empty layout instead of a
            // blank list.
            if (it.isNullOrEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.layout_empty)
            } else
                adapter.setList(it)
            // Both finish calls run on every emission, because this one observer serves refresh
            // and load-more results, failed ones included.
            binding.smartRefresh.refreshLayout.run {
                finishRefresh()
                finishLoadMore()
            }
        }
        // noMoreData is true when the last page was short, so this branch takes the first call.
        // Otherwise F(true) is called.
        viewModel.noMoreData.observe(this) {
            if (it)
                binding.smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
            else
                binding.smartRefresh.refreshLayout.setEnableLoadMore(true)
        }
        // The first load is a refresh with loadMore false.
        viewModel.loadLawyerList(false)
    }

    override fun initData(bundle: Bundle?) {
        initRefresh()
        initList()
    }

    private fun initList() {
        binding.smartRefresh.recyclerView.run {
            layoutManager = LinearLayoutManager(context)
            // Inside run, adapter refers to the RecyclerView's own property, so the activity's
            // adapter must be qualified with this@MyCollectLawyerActivity.
            this@MyCollectLawyerActivity.adapter.addChildClickViewIds(R.id.ll_content)
            this@MyCollectLawyerActivity.adapter.setOnItemChildClickListener { _, view, position ->
                when (view.id) {
                    R.id.ll_content -> {
                        startActivity(Intent(context, LawyerDetailsActivity::class.java).apply {
                            // position indexes the adapter's current data, which is the list the
                            // view model last posted.
                            putExtra("lawyer_id", this@MyCollectLawyerActivity.adapter.data[position].id)
                        })
                    }
                }
            }
            adapter = this@MyCollectLawyerActivity.adapter
        }
    }

    private fun initRefresh() {
        binding.smartRefresh.refreshLayout.run {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // Pull-to-refresh reloads from the start, while load-more passes true to request after
            // the last item's id.
            setOnRefreshListener {
                viewModel.loadLawyerList(false)
            }
            setOnLoadMoreListener {
                viewModel.loadLawyerList(true)
            }
        }
    }

}
