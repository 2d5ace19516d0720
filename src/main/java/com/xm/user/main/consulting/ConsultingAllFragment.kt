/*
 * Shows a paged list of consultation questions for the "issue_type" argument, fetched 20 at a time
 * from viewModel.getAnswerList. Paging is by cursor: lastId is null for a refresh, so the response
 * replaces the adapter list, and it holds the last item's id for load-more, so the response is
 * appended. lazyLoad starts the first request once, and resetPage changes page, clears the list
 * and triggers a refresh. Tapping an item's content opens ConsultingSelectedActivity with its id.
 * Once the list is scrolled past its first rows, a button to post a consultation appears.
 */
package com.xm.user.main.consulting

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import app.logging2.Logger
import app.permission.ResultKt.isSuccess
import com.xm.common.ktx.normalContext
import com.xm.common.mvvm.BaseVMFragment
import com.xm.user.R
import com.xm.user.databinding.FragmentConsultingAllBinding
import app.tools.base.activity.ActivityUtils

class ConsultingAllFragment : BaseVMFragment<ConsultingViewModel, FragmentConsultingAllBinding>() {

    /**
     * Makes lazyLoad request only once per fragment instance.
     */
    private var hasLoaded = false

    /**
     * Cursor for requestList: null means the next response replaces the list, and non-null means
     * it is appended.
     */
    private var lastId: Int? = null

    private val adapter: ConsultingAllAdapter by lazy { ConsultingAllAdapter() }

    /**
     * Sent with every request unchanged; only resetPage alters it.
     */
    var page = 1

    companion object Factory {
        fun newInstance(issue_type: String): ConsultingAllFragment {
            val allFragment = ConsultingAllFragment()
            val args = Bundle()
            args.putString("issue_type", issue_type)
            allFragment.arguments = args
            return allFragment
        }
    }

    @SuppressLint("CheckResult")
    fun requestList() {
        // The page size 20 here must match the 20 in the size check below, or the end of the data
        // is misjudged.
        viewModel.getAnswerList(20, lastId, arguments?.getString("issue_type"), page)
            .normalContext(this)
            .subscribe({
                binding.loadLayout.visibility = View.GONE
                // An empty page falls to the else branch, which only stops both indicators, so the
                // current list stays and load-more is not disabled.
                if (isSuccess(it) && it.data?.list?.isNotEmpty()!!) {
                    if (lastId == null) {
                        //重新加载所有数据
                        binding.refreshLayout.finishRefresh()
                        adapter.setList(it.data?.list)
                    } else {
                        //追加数据
                        adapter.addData(it.data?.list!!)
                    }

                    // A short page means the end: 20 rows keep load-more on, but 13 rows mark that
                    // no more data remains.
                    if (it.data?.list?.size!! < 20) {
                        //加载完毕
                        binding.refreshLayout.finishLoadMoreWithNoMoreData()
                    } else {
                        //可能还有更多数据
                        binding.refreshLayout.setEnableLoadMore(true)
                        binding.refreshLayout.finishLoadMore()
                    }
                } else {
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                // On failure the adapter keeps its rows; only the spinners stop.
                Logger().error("selectConsulting fall : " + it, null)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    /**
     * autoRefresh runs the refresh listener, which clears lastId and requests again with the new
     * page.
     */
    fun resetPage(i:Int) {
        page = i
        adapter.setList(null)
        binding.refreshLayout.autoRefresh()
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    fun openDetail(id: Int) {
        val detailIntent = Intent(requireContext(), ConsultingSelectedActivity::class.java)
        detailIntent.putExtra("id", id)
        startActivity(detailIntent)
    }

    override fun onInitView() {
        super.onInitView()
        adapter.addChildClickViewIds(R.id.ll_content)
        // Fires only for taps on ll_content, the view registered just above.
        adapter.setOnItemChildClickListener { _, _, position ->
            openDetail(adapter.data[position].id)
        }

        binding.recyclerView.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerView.adapter = adapter

        binding.recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
                super.onScrolled(recyclerView, dx, dy)
                // Position 6 or later as the first visible row shows the post button, and 5 or
                // earlier hides it.
                if (((binding.recyclerView.layoutManager
                        ) as LinearLayoutManager).findFirstVisibleItemPosition() > 5){
                    binding.rewardConsultationText.visibility = View.VISIBLE
                }else{
                    binding.rewardConsultationText.visibility = View.GONE
                }
            }
        })

        binding.refreshLayout.setOnRefreshListener {
            lastId = null
            requestList()
        }

        binding.refreshLayout.setOnLoadMoreListener {
            // With an empty list there is no cursor, so load-more just ends.
            if (adapter.data.size > 0) {
                // The last loaded item's id becomes the cursor, so if it is 870, the request
                // passes 870 and appends the result.
                lastId = adapter.getItem(adapter.data.size - 1).id
                requestList()
            } else {
                it.finishLoadMore()
            }
        }

        binding.rewardConsultationText.setOnClickListener { ActivityUtils.startActivity(ConsultingPostActivity::class.java) }
    }

    /**
     * Only the first call requests; later reloads go through pull-to-refresh or resetPage.
     */
    fun lazyLoad() {
        if (!hasLoaded) {
            hasLoaded = true
            requestList()
        }
    }

}
