/*
 * Shows one kind of order, chosen by the "index" argument, as a paged list with pull-to-refresh
 * and load-more, and opens a matching detail screen when a row is tapped. newInstance stores the
 * index, and onInitView reads it into type, wires the LiveData observers and starts the first
 * load. loadList fetches pages of 20 orders and merges them into listData, then sets noMoreData.
 * Observers on those two values feed the adapter and stop the refresh layout's animations. Each
 * successful page also posts a BaseBean with the type and the total count to viewModel.baseResult.
 */
package com.xm.user.main.order

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Bundle
import android.view.View
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.shared.ktx.withViewModelHandler
import com.xm.shared.model.databean.ListOrderResult
import com.xm.shared.model.databean.OrderResult
import com.xm.shared.model.entity.BaseBean
import com.xm.user.R
import com.xm.user.databinding.FragmentOrderListBinding
import com.xm.user.main.consulting.ConsultingDetailsActivity
import app.logging2.Logger
import app.permission.ResultKt.isSuccess
import app.rx.dispose.ActivityResultHelper
import core.tools.android.density.dp
import core.tools.android.res.getColor
import java.io.Serializable

/**
 * 描述： 订单列表
 */
class OrderListFragment : BaseVMFragment<OrderViewModel, FragmentOrderListBinding>() {

    companion object {
        fun newInstance(index: Int) = OrderListFragment().apply {
            arguments = Bundle().apply { putInt("index", index) }
        }
    }

    /**
     * Order kind read from the "index" argument, defaulting to 1; it picks the header text and,
     * for values 1 to 4, which screen a tap opens.
     */
    private var type = 1

    private val adapter by lazy { OrderListAdapter() }

    /**
     * 数据
     */
    val listData = MutableLiveData<MutableList<OrderResult>>()
    val noMoreData = MutableLiveData<Boolean>().apply { value = false }

    override fun shouldFitSystemWindows() = false

    @SuppressLint("CheckResult")
    private fun loadList(isLoadMore: Boolean) {
        // Reuses the list object already in listData when it is non-empty, so a load-more appends
        // to it and a refresh clears and refills it in place.
        val repositories = listData.value?.takeIf { it.isNotEmpty() } ?: mutableListOf()
        // A refresh passes null to fetch from the start; a load-more passes the id of the last
        // loaded order as the paging key.
        val data = if (!isLoadMore) null else repositories.lastOrNull()?.id
        viewModel.getOrders(20, data, type)
            .withViewModelHandler(viewModel)
            .subscribe({
                if (isSuccess(it)) {
                    val orderList = it.data as ListOrderResult

                    if (!isLoadMore) repositories.clear()
                    repositories.addAll(orderList.list)

                    listData.value = repositories
                    // A short page ends paging. For example, 20 items leave load-more on, while 13
                    // set noMoreData to true. When the total is an exact multiple of 20, one more
                    // empty page is needed before this turns true.
                    noMoreData.value = orderList.list.size < 20

                    val baseBean = BaseBean()
                    baseBean.isCheck = true
                    baseBean.index = type
                    baseBean.count = orderList.count

                    // Publishes the type and the server's total count through the shared view
                    // model for other observers.
                    viewModel.baseResult.value = baseBean

                    // The header starts hidden and is shown only for a non-empty list of type 1, 2
                    // or 3, so type 4 never shows it.
                    binding.contentLayout.visibility = View.GONE

                    if (repositories.size > 0) {

                        if (type == 1 || type == 3) {
                            binding.contentLayout.visibility = View.VISIBLE
                            binding.totalTimeText.text = "律师长时间未回复，可进入详情重新分配律师"
                        }

                        if (type == 2) {
                            binding.contentLayout.visibility = View.VISIBLE
                            // A null remaining_duration is shown as 0 minutes.
                            if (orderList.remaining_duration != null) {
                                binding.totalTimeText.text =
                                    "电话剩余总时长：" + orderList.remaining_duration + "分钟"
                            } else {
                                binding.totalTimeText.text = "电话剩余总时长：0分钟"
                            }

                        }

                    }


                } else {
                    // On a non-success result listData is not reassigned, so its observer never
                    // runs and the animations have to be stopped here.
                    binding.refreshLayout.finishRefresh()
                    binding.refreshLayout.finishLoadMore()
                }
            }, {
                // Failures are logged and end the refresh or load-more; listData is not reassigned.
                Logger().e("get list after id($data) failed", it)
                binding.refreshLayout.finishRefresh()
                binding.refreshLayout.finishLoadMore()
            })
    }

    private fun initRecyclerView() = with(binding.recyclerView) {
        layoutManager = LinearLayoutManager(context)
        // Only taps on the row's cl_content view reach the listener below.
        this@OrderListFragment.adapter.addChildClickViewIds(R.id.cl_content)
        this@OrderListFragment.adapter.setOnItemChildClickListener { _, view, position ->
            when (view.id) {
                R.id.cl_content -> {
                    // Types 1 and 3 wait for a result and auto-refresh the list when it is OK.
                    // Type 2 opens the call screen, type 4 opens consulting details by
                    // consulting_service_id, and any other type ignores the tap.
                    if (type == 1 || type == 3) ActivityResultHelper.startActivityForResult(
                        this@OrderListFragment,
                        Intent(context, OrderContractActivity::class.java).putExtra(
                            "bean",
                            this@OrderListFragment.adapter.data[position] as Serializable
                        ), null, -1
                    ).subscribe { if (it.resultOk) binding.refreshLayout.autoRefresh() }
                    if (type == 2) startActivity(
                        Intent(
                            context,
                            OrderCallActivity::class.java
                        ).putExtra("bean", this@OrderListFragment.adapter.data[position] as Serializable)
                    )
                    if (type == 4) startActivity(
                        Intent(
                            context,
                            ConsultingDetailsActivity::class.java
                        ).putExtra("id", this@OrderListFragment.adapter.data[position].consulting_service_id)
                            .putExtra("type", 1)
                    )
                }
            }
        }
        // Inside with(recyclerView), a bare adapter means the RecyclerView's own property, so the
        // fragment's adapter needs the qualified name.
        adapter = this@OrderListFragment.adapter

        val itemDecoration = VerticalDividerItemDecoration(
            0,
            8f.dp,
            R.color.content_background.getColor()
        )
        addItemDecoration(itemDecoration)
    }

    private fun initRefresh() = with(binding.refreshLayout) {
        setEnableRefresh(true)
        setEnableLoadMore(true)

        setOnRefreshListener {
            // Empties the adapter and shows the empty layout before the first page comes back.
            adapter.setList(null)
            adapter.setEmptyView(R.layout.layout_empty)
            loadList(false)
        }
        setOnLoadMoreListener {
            loadList(true)
        }
    }

    override fun onInitView() {
        type = arguments?.getInt("index") ?: 1
        adapter.setDisplayMode(type)
        // Runs after every successful page: null or empty shows the empty layout, and both
        // branches stop the refresh and load-more animations.
        listData.observe(this) {
            if (it == null || it.isEmpty()) {
                adapter.setList(null)
                adapter.setEmptyView(R.layout.layout_empty)
            } else {
                adapter.setList(it)
            }

            binding.refreshLayout.finishRefresh()
            binding.refreshLayout.finishLoadMore()
        }
        noMoreData.observe(this) {
            // False re-enables load-more, so a later refresh can turn paging back on after an
            // earlier page ended it.
            if (it) binding.refreshLayout.finishLoadMoreWithNoMoreData() else binding.refreshLayout.setEnableLoadMore(true)
        }
        loadList(false)
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        initRefresh()
        initRecyclerView()
    }
}
