/*
 * Shows a pull-to-refresh, paged list of lawyer documents that can be filtered by contract type
 * and by city. The refresh listener asks the view model for a page of 20, and load-more asks it
 * for further items. The documentList observer pushes each result into the adapter through
 * adapterHelper and closes both the refresh and load-more states. Picking a new type or city
 * writes the value into the view model, starts a refresh and resets adapterHelper. Both popups are
 * built lazily on first use.
 */
package com.xm.lawyer.module.contract.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.lifecycle.MutableLiveData
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerContractListBinding
import com.xm.lawyer.module.contract.LawyerContractViewModel
import com.xm.shared.databinding.LayoutEmptyBinding
import com.xm.shared.model.databean.LawyerDocumentInfo
import com.xm.shared.model.entity.CityBean
import com.xm.shared.ui.dialog.ItemSelectPopWindow
import app.order.popup.AreaPickerPopup
import app.shared.base.list.paging.helper.ConsultationListHelper
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils
import kotlin.Pair

class LawyerContractListFragment : BaseVMFragment<LawyerContractViewModel, FragmentLawyerContractListBinding>(){
    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    private val adapterHelper by lazy {ConsultationListHelper() }

    override fun onInitView() {
        super.onInitView()

        // A null list becomes an empty one, so the adapter is cleared rather than left stale. Both
        // finish calls run on every emission because this one observer handles refresh and
        // load-more results alike.
        viewModel.documentList.observe(this) { documents ->
            adapterHelper.update(contractAdapter, documents ?: emptyList<LawyerDocumentInfo>())
            binding.refreshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }
        viewModel.waitingCount.observe(this) { updateWaitingCount(it) }
        // Only true is acted on here. The refresh listener sets the flag back to false and calls
        // resetNoMoreData so load-more works again.
        viewModel.noMoreData.observe(this) {
            if (it) {
                binding.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }

        // Reading typePop here is what creates the popup. The label always updates, but a reload
        // happens only when the type id differs, so picking the current type again does not
        // refetch.
        typePop.selected.observe(this) { selected ->
            binding.issueType.text = selected.first
            val current = viewModel.typeData.value
            val newType = selected.second
            if (current != newType) {
                (viewModel.typeData as MutableLiveData<Int>).value = selected.second
                binding.refreshLayout.autoRefresh()
                adapterHelper.reset()
            }
        }

        // Starts the first load as soon as the view is set up.
        binding.refreshLayout.autoRefresh()
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)

        setupRefresh()
        setupRecyclerView()

        // Opening a filter highlights its label with blue text and an upward triangle. Each
        // popup's dismiss listener turns the highlight off again.
        binding.issueType.setOnClickListener {
            typePop.showAsDropDown(it)
            updateFilterHighlight(binding.issueType, true)
        }

        binding.city.setOnClickListener {
            areaPop.showAsDropDownIn(binding.city, requireActivity().window.decorView as ViewGroup, 0, 0)
            updateFilterHighlight(binding.city, true)
        }
    }

    private fun setupRefresh() {
        binding.refreshLayout.apply {
            // Each refresh reloads from a page of 20 and clears the no-more-data state set by an
            // earlier load-more.
            setOnRefreshListener { viewModel.loadContractPage(20); viewModel.noMoreData.value = false; resetNoMoreData() }
            setOnLoadMoreListener { viewModel.loadContracts() }
        }
    }

    private fun updateWaitingCount(count: Int) {
        // A count of zero hides the hint completely. Any other count is formatted into the
        // waiting-for-taking string.
        if (count == 0) {
            binding.hint.visibility = View.GONE
        } else {
            binding.hint.visibility = View.VISIBLE
            binding.hint.text = String.format(ResourceUtils.getString(R.string.lawyer_order_waiting_for_taking), count)
        }
    }

    private fun updateFilterHighlight(view: TextView, highlight: Boolean) {
        if (highlight) {
            view.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_top, 0)
        } else {
            view.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black))
            view.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down, 0)
        }
    }

    private val typePop by lazy {
        ItemSelectPopWindow<Pair<String, Int>>(requireActivity(), { it.first }).apply {
            // Each type is paired with its 1-based position; the fifth entry starts selected
            val typeList = ResourceUtils.getStringArray(R.array.contract_type_list)
            // The id is the index of the first matching title plus one, so titles [A,B,C,D,E] give
            // ids 1 to 5, and E with id 5 starts selected. A repeated title would get its first
            // occurrence's id. types[4] needs at least five entries.
            val types = typeList.map { Pair(it, typeList.indexOf(it) + 1) }
            setItems(types, types[4])
            setOnDismissListener { updateFilterHighlight(this@LawyerContractListFragment.binding.issueType, false) }
        }
    }

    private val contractAdapter by lazy {
        LawyerContractListAdapter().apply {
            setBindingClass(LayoutEmptyBinding::class.java)
        }
    }

    private fun setupRecyclerView() {
        binding.contractList.apply {
            adapter = contractAdapter
            // Adds a transparent 8dp gap between items instead of a visible divider.
            addItemDecoration(VerticalDividerItemDecoration(0, DensityUtil.dp2px(8f), ResourceUtils.getColor(R.color.transparent)))
        }
        contractAdapter.setOnItemClickListener(object : ViewBindingAdapter.OnItemClickListener<LawyerDocumentInfo> {
            override fun onItemClick(view: View, data: LawyerDocumentInfo, position: Int) {
                // documentInfo is set before contractTypeEvent, so anything observing the event
                // can already read the chosen document.
                viewModel.documentInfo.value = data
                viewModel.contractTypeEvent.value = LawyerContractViewModel.defaultStatus
            }
        })
    }

    private val areaPop by lazy {
        AreaPickerPopup(requireContext()).apply {
            loadProvinces()
            setOnDismissListener { updateFilterHighlight(this@LawyerContractListFragment.binding.city, false) }
            setListener(object : AreaPickerPopup.OnCitySelectedListener {
                override fun onCitySelected(bean: CityBean) {
                    // The city id is converted with toInt. Unlike the type filter, the city is not
                    // compared with the current value, so choosing the same city again still
                    // reloads the list.
                    viewModel.cityData.value = bean.id.toInt()
                    this@LawyerContractListFragment.binding.city.text = bean.title
                    this@LawyerContractListFragment.binding.refreshLayout.autoRefresh()
                    adapterHelper.reset()
                }
            })
        }
    }
}
