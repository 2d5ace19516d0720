/*
 * Shows a two-column grid of templates that the view model loads page by page, with
 * pull-to-refresh, load-more and a search mode in the action bar. The observers set in initView
 * copy each delivered list into the adapter and close the refresh and load-more indicators. The
 * activity holds the search keyword and passes it to every refresh and load-more request.
 * Submitting a search, or leaving search mode after one, calls autoRefresh, so the refresh
 * listener reloads the first page with the current keyword. Tapping a cell opens the details
 * screen with that item attached.
 */
package com.xm.user.main.contract

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.GridLayoutManager
import app.base.common.util.PopupUtil
import com.xm.user.R
import com.xm.user.databinding.ActivityContractTemplateBinding
import dagger.hilt.android.AndroidEntryPoint

@AndroidEntryPoint
class ContractTemplateActivity : Hilt_ContractTemplateActivity<ContractViewModel, ActivityContractTemplateBinding>() {

    /**
     * True while the search field replaces the button view; the same action-bar text button enters
     * and leaves this mode.
     */
    var searchMode = false

    /**
     * Keyword of the current result set, where null means unfiltered; it is set only by the IME
     * search action and cleared when leaving search mode.
     */
    private var searchKeyword: String? = null

    private val contractTemplateAdapter: ContractTemplateAdapter by lazy { ContractTemplateAdapter() }

    override fun initView() {
        viewModel.clericalListLiveData.observe(this) { clericalList ->
            if (clericalList.isNullOrEmpty()) {
                // A null or empty result clears the old rows and shows the empty layout instead.
                contractTemplateAdapter.setList(null)
                contractTemplateAdapter.setEmptyView(R.layout.layout_empty)
            } else {
                contractTemplateAdapter.setList(clericalList)
            }
            // Both indicators are closed because the same list result answers refresh and
            // load-more requests alike, and it carries nothing that tells them apart.
            binding.refreshLayout.let {
                it.finishLoadMore()
                it.finishRefresh()
            }
        }

        viewModel.noMoreDataLiveData.observe(this) { noMoreData ->
            if (noMoreData) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            } else {
                // A full page keeps load-more available, even when the content does not fill the
                // screen.
                binding.refreshLayout.setEnableLoadMoreWhenContentNotFull(true)
            }
        }
        // The first page, unfiltered, is requested directly without the refresh animation.
        viewModel.loadClericalList(false, null)
    }

    override fun initData(savedState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
        binding.actionBar.setOnTvBtnClickListener { v ->
            if (searchMode) {
                searchMode = false
                // A reload happens only if a search was actually submitted, so cancelling an
                // unused search field sends no request.
                if (searchKeyword != null) {
                    searchKeyword = null
                    binding.refreshLayout.autoRefresh()
                }
                binding.actionBar.searchView.visibility = View.GONE
                binding.actionBar.btnView.visibility = View.VISIBLE
                binding.actionBar.titleRightView.text = ""
            } else {
                searchMode = true
                binding.actionBar.searchView.visibility = View.VISIBLE
                binding.actionBar.btnView.visibility = View.GONE
                binding.actionBar.titleRightView.setText(R.string.cancel)
            }
        }
        binding.actionBar.searchView.setOnEditorActionListener { v, actionId, event ->
            when (actionId) {
                EditorInfo.IME_ACTION_SEARCH -> {
                    PopupUtil.hideKeyboard(this@ContractTemplateActivity, v)
                    searchKeyword = binding.actionBar.searchView.text.toString()
                    // autoRefresh leads to the refresh listener, which reads searchKeyword, so the
                    // keyword has to be stored first.
                    binding.refreshLayout.autoRefresh()
                    true
                }
                else -> false
            }
        }
    }

    private fun initRecyclerView() {
        binding.recyclerView.let {
            it.layoutManager = GridLayoutManager(it.context, 2)
            contractTemplateAdapter.let { ctAd ->
                ctAd.addChildClickViewIds(R.id.cl_content)
                ctAd.setOnItemChildClickListener { adapter, view, index ->
                    when (view.id) {
                        R.id.cl_content -> {
                            // The tapped item itself goes in the extra "bean", so ClericalInfo
                            // must be a type that putExtra accepts.
                            startActivity(
                                Intent(it.context, ContractDetailsActivity::class.java)
                                    .putExtra(
                                        "bean",
                                        ctAd.data[index]
                                    )
                            )
                        }
                    }
                }
                it.adapter = ctAd
            }
        }
    }

    private fun initRefreshLayout() {
        binding.refreshLayout.let {
            it.setEnableLoadMore(true)
            // A refresh asks for the list from the start, and a load-more asks for items after the
            // last loaded id, both with the current keyword.
            it.setEnableLoadMoreWhenContentNotFull(true)
            it.setOnRefreshListener {
                viewModel.loadClericalList(false, searchKeyword)
            }
            it.setOnLoadMoreListener {
                viewModel.loadClericalList(true, searchKeyword)
            }
        }
    }
}
