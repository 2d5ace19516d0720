/*
 * Lists consultations for a lawyer with pull-to-refresh and paging, filtered by a consultation
 * type and a city chosen from drop-down popups. A selection is written into the view model's
 * selectedType or selectedCity LiveData, whose observers update the button labels. Then
 * refreshLayout.autoRefresh() fires onRefresh, which asks the view model to reload. Loaded pages
 * arrive through consultationList and are merged into the adapter by ConsultationListHelper, which
 * is reset when the type filter changes. If the type list is still empty when the type button is
 * pressed, pendingReload makes the popup open once the types arrive.
 */
package com.xm.lawyer.module.consultation.list

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import app.shared.base.list.paging.helper.ConsultationListHelper
import app.order.popup.AreaPickerPopup
import app.order.popup.CategoryPickerPopup
import app.tools.base.display.DensityUtil
import app.toolkit.util.res.ResourceUtils
import com.xm.common.ktx.getColorCompat
import com.xm.common.mvvm.BaseVMActivity
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.lawyer.R
import com.xm.lawyer.databinding.ActivityLawyerConsultationListBinding
import com.xm.lawyer.module.consultation.detail.LawyerConsultationDetailActivity
import com.xm.shared.databinding.LayoutEmptyBinding
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.LawyerConsultationInfo
import com.xm.shared.model.entity.CityBean
import com.xm.shared.ui.dialog.ItemSelectPopWindow
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smartrefresh.layout.api.RefreshLayout

@AndroidEntryPoint
class LawyerConsultationListActivity : Hilt_LawyerConsultationListActivity<LawyerConsultationListViewModel, ActivityLawyerConsultationListBinding>() {

    private val consultationAdapter: LawyerConsultationAdapter by lazy {
        LawyerConsultationAdapter().apply {
            setBindingClass(LayoutEmptyBinding::class.java)
        }
    }

    /**
     * Built on the first showAreaPop. It loads provinces when created and reports a picked city to
     * AreaSelectListener.
     */
    private val areaPop: AreaPickerPopup by lazy {
        AreaPickerPopup(this).apply {
            loadProvinces()

            // 当区域选择弹窗关闭时，将选择区域按钮的颜色和箭头样式改为未选中状态
            setOnDismissListener {
                resetAreaArrow()
            }

            setListener(AreaSelectListener(this@LawyerConsultationListActivity))
        }
    }

    /**
     * Merges each loaded list into consultationAdapter; it is reset whenever the type filter
     * changes.
     */
    private val adapterHelper by lazy { ConsultationListHelper() }

    /**
     * Asserts consultingTypes is non-null when first built. Because the lazy value is kept, its
     * categories are the ones present at that moment.
     */
    private val issueTypePop: CategoryPickerPopup by lazy {
        CategoryPickerPopup(this).apply {
            showCategories(ArrayList(viewModel.consultingTypes.value!!))

            // 当弹窗关闭时，将选择问题类型按钮的颜色和箭头样式改为未选中状态
            setOnDismissListener {
                resetIssueTypeArrow()
            }

            setListener(IssueTypeSelectListener(this@LawyerConsultationListActivity))
        }
    }

    /**
     * The item list starts with a built-in "all" entry with id 0, followed by the loaded types.
     * The current selectedType is passed as the preselected item. The popup is only created from
     * showIssuePop after the empty-types check, and its selected LiveData feeds onIssueSelected.
     */
    private val issuePop: ItemSelectPopWindow<ConsultingTypeInfo> by lazy {
        ItemSelectPopWindow<ConsultingTypeInfo>(this, {
            it.title
        }).apply {
            val items = mutableListOf<ConsultingTypeInfo>()
            val allConsult = ConsultingTypeInfo(
                0, ResourceUtils.getString(R.string.lawyer_all),
                false, emptyList()
            )

            items.add(allConsult)
            items.addAll(viewModel.consultingTypes.value ?: emptyList())
            setItems(items, viewModel.selectedType.value)

            setOnDismissListener {
                resetIssueArrow()
            }
            selected.observe(this@LawyerConsultationListActivity, ::onIssueSelected)
        }
    }

    /**
     * Set when the type button is pressed before any types are loaded, so that onTypesLoaded opens
     * the popup when the list arrives.
     */
    private var pendingReload = false

    override fun initView() {
        viewModel.consultationList.observe(this, ::onListLoaded)
        viewModel.waitingCount.observe(this) { updateWaitingCount(it) }
        viewModel.noMoreData.observe(this) { onLoadingChanged(it) }

        // Starts the first load by firing the refresh listener, which calls viewModel.refresh().
        binding.refreshLayout.autoRefresh()

        viewModel.consultingTypes.observe(this, ::onTypesLoaded)
        viewModel.selectedType.observe(this, ::onIssueChanged)
        // Types are requested up front so the type popup usually has data by the time it is first
        // opened.
        viewModel.fetchConsultingTypes()

        viewModel.selectedCity.observe(this, ::onAreaChanged)
    }

    /**
     * Restores the city button's unselected look, with the default text colour and a downward
     * arrow, when the area popup is dismissed.
     */
    private fun resetAreaArrow() {
        binding.city.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black))
        binding.city.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_triangle_down, 0
        )
    }

    private fun resetIssueTypeArrow() {
        val view = binding.issueType
        view.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black))
        view.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_triangle_down, 0
        )
    }

    private fun resetIssueArrow() {
        val view = binding.issueType
        view.setTextColor(ResourceUtils.getColor(R.color.text_color_day_night_black))
        view.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_triangle_down, 0
        )
    }

    override fun initData(savedInstanceState: Bundle?) {
        initRefreshLayout()
        initRecyclerView()
        binding.issueType.setOnClickListener(::onIssueClick)
        binding.city.setOnClickListener(::onAreaClick)
    }

    /**
     * Stores the chosen type and reloads. The "all" entry reaches the view model as a type with id
     * 0.
     */
    private fun onIssueSelected(selected: ConsultingTypeInfo) {
        viewModel.selectedType.value = selected

        binding.refreshLayout.autoRefresh()

        adapterHelper.reset()
    }

    /**
     * A null list is treated as empty. Both the refresh and load-more indicators are finished
     * because either one may have started the request.
     */
    private fun onListLoaded(list: List<LawyerConsultationInfo>?) {
        val items = list ?: emptyList()

        adapterHelper.update(consultationAdapter, items)

        binding.refreshLayout.finishRefresh()
        binding.refreshLayout.finishLoadMore()
    }

    /**
     * Only true is acted on. The no-more-data state is cleared again in onRefresh.
     */
    private fun onLoadingChanged(noMore: Boolean) {
        if (noMore) {
            binding.refreshLayout.finishLoadMoreWithNoMoreData()
        }
    }

    /**
     * Runs on every update of the type list. It opens the popup only if a click is waiting; if the
     * list is still empty, showIssuePop fetches again.
     */
    private fun onTypesLoaded(types: List<ConsultingTypeInfo>?) {
        if (pendingReload) {
            showIssuePop()
        }
    }

    private fun onIssueChanged(selected: ConsultingTypeInfo) {
        binding.issueType.text = selected.title
    }

    private fun onAreaChanged(selected: CityBean) {
        binding.city.text = selected.title
    }

    /**
     * Clears the no-more-data flag in both the view model and the layout, so paging can continue
     * after a reload with new filters.
     */
    private fun onRefresh(refreshLayout: RefreshLayout) {
        viewModel.refresh()

        viewModel.noMoreData.value = false

        binding.refreshLayout.resetNoMoreData()
    }

    private fun onLoadMore(refreshLayout: RefreshLayout) {
        viewModel.loadMore()
    }

    private fun onIssueClick(view: View) {
        showIssuePop()
    }

    private fun onAreaClick(view: View) {
        showAreaPop()
    }

    /**
     * 更新等待数量提示
     */
    private fun updateWaitingCount(waitingCount: Int) {
        // A count of 0 hides the hint. A count of 3, for example, is formatted into the
        // waiting-orders string and shown.
        if (waitingCount == 0) {
            binding.hint.visibility = View.GONE
        } else {
            binding.hint.visibility = View.VISIBLE
            binding.hint.text = String.format(
                ResourceUtils.getString(R.string.lawyer_order_waiting_for_taking),
                waitingCount
            )
        }
    }

    /**
     * 初始化咨询列表
     */
    private fun initRecyclerView() {
        with(binding.consultationList) {
            adapter = consultationAdapter.apply {
                setOnItemClickListener(ItemClickListener())
            }
            // Adds 8 dp of transparent spacing between list items.
            addItemDecoration(
                VerticalDividerItemDecoration(
                    0, DensityUtil.dpToPx(8f), getColorCompat(android.R.color.transparent)
                )
            )
        }
    }

    /**
     * 初始化下拉刷新布局
     */
    private fun initRefreshLayout() {
        with(binding.refreshLayout) {
            setOnRefreshListener(::onRefresh)
            setOnLoadMoreListener(::onLoadMore)
        }
    }

    /**
     * 显示区域选择弹窗
     */
    private fun showAreaPop() {
        // Repeated clicks while the popup is open are ignored, so the highlight and the show call
        // are not repeated.
        if (areaPop.isShowing) {
            return
        }

        binding.city.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
        binding.city.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_triangle_top, 0
        )

        // The popup drops down below the city button inside the window's decor view.
        areaPop.showAsDropDownIn(binding.city, window.decorView as ViewGroup, 0, 0)
    }

    private fun showIssuePop() {
        // Without types there is nothing to show, so the click is remembered and a fetch is
        // started; onTypesLoaded reopens this path.
        if (viewModel.consultingTypes.value.isNullOrEmpty()) {
            pendingReload = true

            viewModel.fetchConsultingTypes()
            return
        }

        if (issuePop.isShowing) {
            return
        }

        binding.issueType.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
        binding.issueType.setCompoundDrawablesWithIntrinsicBounds(
            0, 0, R.drawable.ic_triangle_top, 0
        )

        issuePop.showAsDropDown(binding.issueType)
    }

    /**
     * Writing selectedCity updates the button label through onAreaChanged, and autoRefresh reloads
     * the list with the new city.
     */
    private class AreaSelectListener(private val activity: LawyerConsultationListActivity) :
        AreaPickerPopup.OnCitySelectedListener {
        override fun onCitySelected(bean: CityBean) {
            activity.viewModel.selectedCity.value = bean

            activity.binding.refreshLayout.autoRefresh()
        }
    }

    /**
     * Mirrors onIssueSelected for the category popup: stores the type, reloads, and resets the
     * adapter helper.
     */
    private class IssueTypeSelectListener(private val activity: LawyerConsultationListActivity) :
        CategoryPickerPopup.OnCategorySelectedListener {
        override fun onCategorySelected(bean: ConsultingTypeInfo) {
            activity.viewModel.selectedType.value = bean

            activity.binding.refreshLayout.autoRefresh()

            activity.adapterHelper.reset()
        }
    }

    /**
     * A tap opens the detail screen for the tapped consultation.
     */
    private class ItemClickListener : ViewBindingAdapter.OnItemClickListener<LawyerConsultationInfo> {
        override fun onItemClick(view: View, data: LawyerConsultationInfo, position: Int) {
            LawyerConsultationDetailActivity.start(data)
        }
    }

    override fun shouldFitSystemWindows(): Boolean = false
}
