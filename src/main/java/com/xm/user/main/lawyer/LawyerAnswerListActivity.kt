package com.xm.user.main.lawyer

import android.content.Intent
import android.os.Bundle
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.user.R
import com.xm.user.databinding.ActivityLawyerAnswerListBinding
import com.xm.user.main.consulting.ConsultingDetailsActivity
import com.xm.user.main.lawyer.adapter.LawyerAnswerListAdapter
import dagger.hilt.android.AndroidEntryPoint
import g.n.a.b.a.j_2
import g.n.a.b.e.b_2
import g.n.a.b.e.d_2

@AndroidEntryPoint
class LawyerAnswerListActivity : BaseBindingActivity<ActivityLawyerAnswerListBinding, LawyerViewModel>(), d_2, b_2 {
    val adapter: LawyerAnswerListAdapter by lazy {
        LawyerAnswerListAdapter()
    }
    /**
     * Null means the first page. Any other value is the id of the last item already shown.
     */
    private var lastId: Int? = null
    override fun initView() {

    }

    fun loadList() {
        viewModel.loadLawyerConsultationsMore(20, lastId,intent.getIntExtra("lawyer_id",0))
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter.U(emptyList())
        adapter.R(R.layout.layout_empty)
        adapter.c(R.id.ll_content)
        adapter.W { _, view, position ->
            if(view.id==R.id.ll_content){
                startActivity( Intent(this@LawyerAnswerListActivity, ConsultingDetailsActivity::class.java)
                    .putExtra("id",(adapter.p()[position]).consulting_service_id)
                    .putExtra("type",1))
            }
        }
        binding.run {
            smartRefresh.recyclerView.layoutManager = LinearLayoutManager(this@LawyerAnswerListActivity)
            smartRefresh.recyclerView.adapter = adapter
            viewModel.answerList.observe(this@LawyerAnswerListActivity) {
                // A page with items either replaces the list (first page) or is appended to it
                // (later pages). A page shorter than 20 ends paging.
                if (it.list.isNotEmpty()) {
                    if (lastId == null) {
                        adapter.U(it.list)
                        smartRefresh.refreshLayout.v()
                    } else {
                        adapter.d(it.list)
                    }
                    if (it.list.size < 20) {
                        smartRefresh.refreshLayout.u()
                    } else {
                        smartRefresh.refreshLayout.F(true)
                        smartRefresh.refreshLayout.q()
                    }
                } else {
                    smartRefresh.refreshLayout.v()
                    adapter.U(emptyList())
                    adapter.R(R.layout.layout_empty)
                    smartRefresh.refreshLayout.u()
                }
            }
            smartRefresh.refreshLayout.I(this@LawyerAnswerListActivity)
            smartRefresh.refreshLayout.H(this@LawyerAnswerListActivity)
            loadList()
        }
    }

    override fun b(refreshLayout: j_2) {
        // With nothing loaded there is no cursor, so load-more is ignored.
        if (adapter.p().size <= 0) return
        val lastItem = adapter.getItem(adapter.p().size - 1)
        lastId = lastItem.id
        loadList()
    }

    override fun f(refreshLayout: j_2) {
        // Refresh resets the cursor so that the next result replaces the list.
        lastId = null
        loadList()
    }

}
