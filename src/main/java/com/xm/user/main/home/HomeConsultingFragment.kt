/*
 * Shows hot consultations as a cursor-paged list whose cursor is the id of the last row shown.
 * `loadData` asks the view model for 20 items after `lastId`. The `hotConsultations` observer
 * replaces or appends rows depending on whether that cursor is null, and sets the footer's
 * load-more state from the page size. Load-more moves the cursor to the last row before
 * requesting, and `onRefresh` clears it, so call order decides whether the next page replaces or
 * extends the list.
 */
package com.xm.user.main.home

import android.content.Intent
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.common.mvvm.BaseVMFragment
import com.xm.user.R
import com.xm.user.databinding.UserFragmentHomeListBinding
import com.xm.user.main.consulting.ConsultingDetailsActivity

/** 热门回答 */
class HomeConsultingFragment : BaseVMFragment<HomeViewModel, UserFragmentHomeListBinding>() {

    private var lastId: Int? = null
    private val adapter by lazy { HomeConsultingAdapter() }
    override fun onInitView() {
        super.onInitView()
        adapter.apply {
            addChildClickViewIds(R.id.ll_content)
            setOnItemChildClickListener { _, _, position ->
                val id = data[position].id
                openDetail(id)
            }
        }
        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        viewModel.hotConsultations.observe(this) {
            if (it!!.list.isNotEmpty()) {
                // A null cursor replaces the list, otherwise the page is appended.
                if (lastId == null) {
                    adapter.setList(it.list)
                } else {
                    adapter.addData(it.list)
                }
                // A page shorter than the requested 20 is taken as the last one: 12 rows end
                // loading, while exactly 20 keeps load-more enabled even if nothing follows, and
                // the next empty page then ends it.
                if (it.list.size < 20) {
                    binding.refreshLayout.finishLoadMoreWithNoMoreData()//改变底部状态
                } else {
                    binding.refreshLayout.setEnableLoadMore(true) //启用加载更多
                    binding.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty page ends loading more; on a first load or refresh it also clears the
                // list.
                if (lastId == null) {
                    adapter.setList(it.list)
                }
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // 上拉加载下一页，以当前最后一条的 id 为起点
        binding.refreshLayout.setOnLoadMoreListener {
            // With no rows there is no cursor to take, so no request is sent and `lastId` keeps
            // its previous value.
            if (adapter.data.size > 0) {
                val lastItem = adapter.getItem(adapter.data.size - 1)
                lastId = lastItem.id
                loadData()
            }
        }
        loadData()
    }

    fun loadData() {
        viewModel.requestHotConsultingPage(20, lastId)
    }

    /**
     * 刷新列表
     */
    fun onRefresh() {
        // A null cursor makes the next result go through `setList`, replacing rather than
        // appending.
        lastId = null
        loadData()
    }

    /**
     * The consultation id is passed under the extra key "id".
     */
    fun openDetail(id: Int) {
        startActivity(Intent(requireContext(), ConsultingDetailsActivity::class.java).apply {
            putExtra("id", id)
        })
    }
}
