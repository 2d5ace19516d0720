/*
 * Pages a lawyer's answered consultations 20 at a time, using the last loaded item's id as the
 * cursor, and opens the consultation detail on tap. lastId is null for the first page: onRefresh
 * resets it, onLoadMore sets it from the last item, and the answerList observer replaces or
 * appends rows based on it. A page shorter than 20 ends load-more.
 */
package com.xm.user.main.lawyer

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerAnswerListBinding
import com.xm.user.main.consulting.ConsultingDetailsActivity
import com.xm.user.main.lawyer.adapter.LawyerAnswerListAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener

@AndroidEntryPoint
class LawyerAnswerListActivity : Hilt_LawyerAnswerListActivity<LawyerViewModel, ActivityLawyerAnswerListBinding>(), OnRefreshListener, OnLoadMoreListener {
    val adapter: LawyerAnswerListAdapter by lazy {
        LawyerAnswerListAdapter()
    }
    /**
     * Null means the next response is a first page that replaces the list.
     */
    private var lastId: Int? = null
    override fun initView() {

    }

    fun loadList() {
        // The page size of 20 must match the "< 20" check in the observer; the "lawyer_id" extra
        // defaults to 0.
        viewModel.loadLawyerConsultationsMore(20, lastId,intent.getIntExtra("lawyer_id",0))
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.setList(emptyList())
        adapter.setEmptyView(R.layout.layout_empty)
        adapter.addChildClickViewIds(R.id.ll_content)
        // Opens the detail by the row's consulting_service_id rather than its own id, with type 1.
        adapter.setOnItemChildClickListener { _, view, position ->
            if(view.id==R.id.ll_content){
                startActivity( Intent(this@LawyerAnswerListActivity, ConsultingDetailsActivity::class.java)
                    .putExtra("id",(adapter.data[position]).consulting_service_id)
                    .putExtra("type",1))
            }
        }
        binding.run {
            smartRefresh.recyclerView.layoutManager = LinearLayoutManager(this@LawyerAnswerListActivity)
            smartRefresh.recyclerView.adapter = adapter
            viewModel.answerList.observe(this@LawyerAnswerListActivity) {
                if (it.list.isNotEmpty()) {
                    if (lastId == null) {
                        adapter.setList(it.list)
                        smartRefresh.refreshLayout.finishRefresh()
                    } else {
                        adapter.addData(it.list)
                    }
                    // For example, 20 rows keep load-more enabled, while 13 rows mark that there
                    // is no more data.
                    if (it.list.size < 20) {
                        smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        smartRefresh.refreshLayout.setEnableLoadMore(true)
                        smartRefresh.refreshLayout.finishLoadMore()
                    }
                } else {
                    smartRefresh.refreshLayout.finishRefresh()
                    // An empty first page clears the list and shows the empty view; an empty later
                    // page keeps the existing rows.
                    if (lastId == null) {
                        adapter.setList(emptyList())
                        adapter.setEmptyView(R.layout.layout_empty)
                    }
                    smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                }
            }
            smartRefresh.refreshLayout.setOnRefreshListener(this@LawyerAnswerListActivity)
            smartRefresh.refreshLayout.setOnLoadMoreListener(this@LawyerAnswerListActivity)
            // The initial request runs with lastId still null, so it fills the list.
            loadList()
        }
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // With no rows there is no cursor, so no request is made.
        if (adapter.data.size <= 0) return
        val lastItem = adapter.getItem(adapter.data.size - 1)
        lastId = lastItem.id
        loadList()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        lastId = null
        loadList()
    }

}
