/*
 * Shows a paged lawyer list that can be narrowed by keyword, city, consulting type and one more
 * category, with each filter chosen from a search bar, a city picker or a drop-down popup. The
 * filter values live in the activity's fields, and loadLawyers sends them with the paging cursor
 * to the view model. Results come back through lawyerListResult, whose observer replaces the list
 * or appends to it, depending on whether a cursor was set. Any filter change calls autoRefresh,
 * which runs onRefresh; that clears the cursor and list, so the next result counts as a first
 * page. The two popups are built on first use and reused, and their dismiss listeners restore the
 * filter labels' normal look.
 */
package com.xm.user.main.lawyer

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.view.inputmethod.EditorInfo
import androidx.recyclerview.widget.LinearLayoutManager
import com.xm.shared.db.CityDatabase
import com.xm.shared.model.databean.ConsultingTypeInfo
import com.xm.shared.model.databean.IpInfoResult
import com.xm.shared.model.databean.LawyerInfo
import com.xm.shared.model.entity.BaseBean
import com.xm.shared.setting.Settings
import com.xm.user.R
import com.xm.user.databinding.ActivityRecommendLawyerBinding
import com.xm.user.main.consulting.ConsultingPostActivity
import com.xm.user.main.home.HomeListAdapter
import dagger.hilt.android.AndroidEntryPoint
import com.scwang.smartrefresh.layout.api.RefreshLayout
import com.scwang.smartrefresh.layout.listener.OnLoadMoreListener
import com.scwang.smartrefresh.layout.listener.OnRefreshListener
import app.base.common.util.PopupUtil
import app.share.CityNameFormatter
import app.picker.city.CityPicker
import app.shared.common.ui.citypicker.listener.CityPickerListener
import app.shared.common.ui.citypicker.listener.CityPickerLocationListener
import app.picker.city.CityPicker.CityItem
import app.shared.common.ui.citypicker.model.CityResult
import app.share.presenter.ApiDialog
import app.order.popup.CategoryPickerPopup
import lib.app.common.ui.popup.RegionPopup
import app.toolkit.util.res.ResourceUtils
import lib.tools.android.router.ActivityRouter

/**
 * The activity is its own refresh and load-more listener, and registers itself with the refresh
 * layout in initData.
 */
@AndroidEntryPoint
class RecommendLawyerActivity : Hilt_RecommendLawyerActivity<LawyerViewModel, ActivityRecommendLawyerBinding>(), OnRefreshListener,
    OnLoadMoreListener {
    /**
     * Created in initData, so it is null only before that runs.
     */
    private var adapter: HomeListAdapter? = null

    /**
     * Paging cursor: null asks for the first page, otherwise it holds the id of the last loaded
     * lawyer. The list observer reads it to choose between replacing and appending.
     */
    private var lastItemId: Int? = null
    /**
     * Null means no keyword filter. It is set by the keyboard search action and cleared when
     * search mode is left.
     */
    private var searchKeyword: String? = null
    private var searchMode: Boolean = false
    /**
     * Filled from the saved address location in initView when one exists, and replaced by the city
     * picker.
     */
    private var cityId: Int? = null
    /**
     * Null means all consulting types, because the category popup maps a picked id of 0 to null.
     */
    private var consultingTypeId: Int? = null
    /**
     * Starts as "all" and is replaced by the id chosen in the region popup shown under
     * tvLawyerYear.
     */
    private var categoryId: String = "all"
    private var consultingTypePopup: CategoryPickerPopup? = null
    private var regionPopup: RegionPopup? = null

    private val apiDialog by lazy { ApiDialog(this) }
    override fun initView() {
        binding.actionBar.setOnTvBtnClickListener {
            // Leaving search mode clears the button text and searchKeyword, so later loads are no
            // longer filtered by the last keyword; a filtered list is loaded again.
            if (isSearchMode()) {
                setSearchMode(false)
                if (searchKeyword != null) {
                    searchKeyword = null
                    // A refresh runs only if a keyword was applied, so cancelling before searching
                    // leaves the list as it is.
                    binding.smartRefresh.refreshLayout.autoRefresh()
                }
                binding.actionBar.searchView.visibility = View.GONE
                binding.actionBar.btnView.visibility = View.VISIBLE
                binding.actionBar.titleRightView.text = ""
            } else {
                setSearchMode(true)
                binding.actionBar.searchView.visibility = View.VISIBLE
                binding.actionBar.btnView.visibility = View.GONE
                binding.actionBar.titleRightView.setText(R.string.cancel)
            }
        }

        // Only the keyboard search action is consumed. Returning false for other actions leaves
        // them to the default handling.
        binding.actionBar.searchView.setOnEditorActionListener { v, actionId, event ->
            if (actionId == EditorInfo.IME_ACTION_SEARCH) {
                PopupUtil.hideKeyboard(this@RecommendLawyerActivity, v)
                searchKeyword = binding.actionBar.searchView.text.toString()
                binding.smartRefresh.refreshLayout.autoRefresh()
                true
            } else {
                false
            }
        }

        // The popup opens whenever consulting types arrive. On a first tap, the load starts and
        // the popup appears once the data lands.
        viewModel.consultingTypes.observe(this) {
            showConsultingTypePopup()
        }

        // Consulting types are fetched first if they have not been loaded yet
        binding.tvCategory.setOnClickListener {
            if (viewModel.consultingTypes.value == null) {
                viewModel.loadCategories(null)
            } else {
                showConsultingTypePopup()
            }
        }

        binding.tvRegional.setOnClickListener {
            showCityPicker()
        }

        binding.tvLawyerYear.setOnClickListener {
            showRegionPopup()
        }

        val settings = Settings
        // A saved location preselects the city filter before initData makes the first load.
        if (settings.getAddressLocation().isNotEmpty()) {
            binding.tvRegional.text = settings.getAddressLocation()
            cityId = settings.getAddressLocationId()
        }
    }

    override fun initData(savedInstanceState: Bundle?) {
        adapter = HomeListAdapter()
        binding.smartRefresh.recyclerView.layoutManager = LinearLayoutManager(this)
        binding.smartRefresh.recyclerView.adapter = adapter
        // Example: a full page of 20 keeps load-more enabled. A page of 7 is added and then marks
        // the list as having no more data.
        viewModel.lawyerListResult.observe(this) { result ->
            if (result.list.isNotEmpty()) {
                if (lastItemId == null) {
                    adapter?.setList(result?.list)
                    binding.smartRefresh.refreshLayout.finishRefresh()
                } else {
                    adapter?.addData(result.list)
                }
                // The 20 matches the page size sent by loadLawyers, so a shorter page means the
                // server has run out of lawyers.
                if (result.list.size < 20) {
                    binding.smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
                } else {
                    binding.smartRefresh.refreshLayout.setEnableLoadMore(true)
                    binding.smartRefresh.refreshLayout.finishLoadMore()
                }
            } else {
                // An empty first page replaces the list with nothing and shows the empty layout;
                // an empty later page keeps the loaded items. Either way further loading is disabled.
                binding.smartRefresh.refreshLayout.finishRefresh()
                if (lastItemId == null) {
                    adapter?.setList(emptyList())
                    adapter?.setEmptyView(R.layout.layout_empty)
                }
                binding.smartRefresh.refreshLayout.finishLoadMoreWithNoMoreData()
            }
        }
        // Child clicks fire only for views registered here, so both ids must be listed for the
        // handler below to see them.
        adapter?.addChildClickViewIds(R.id.ll_content, R.id.tv_adopt)
        adapter?.setOnItemChildClickListener { adapter, view, position ->
            if (view.id == R.id.ll_content) {
                startActivity(
                    Intent(
                        this@RecommendLawyerActivity,
                        LawyerDetailsActivity::class.java
                    ).putExtra("lawyer_id", (this.adapter!!.data[position] as LawyerInfo).id)
                )
            }

            if (view.id == R.id.tv_adopt) {
                ActivityRouter.startActivity(
                    ConsultingPostActivity::class.java,
                    "lawyer_id",
                    (this.adapter!!.data[position] as LawyerInfo).id
                )
            }
        }
        binding.smartRefresh.refreshLayout.setOnRefreshListener(this)
        binding.smartRefresh.refreshLayout.setOnLoadMoreListener(this)
        loadLawyers()
    }

    override fun onLoadMore(refreshLayout: RefreshLayout) {
        // The cursor becomes the id of the last item shown. With 40 items loaded, that is the id
        // at index 39.
        lastItemId = adapter?.getItem((adapter?.data?.size ?: 1) - 1)?.id
        loadLawyers()
    }

    override fun onRefresh(refreshLayout: RefreshLayout) {
        // Clearing the cursor and the list makes the observer treat the next result as a first
        // page.
        lastItemId = null
        adapter?.setList(null)
        loadLawyers()
    }

    fun loadLawyers() {
        // Always asks for 20 items, together with the cursor and every current filter. The result
        // arrives through lawyerListResult, not as a return value.
        viewModel.filterLawyers(
            20,
            lastItemId,
            searchKeyword,
            cityId,
            consultingTypeId,
            categoryId
        )
    }

    fun getAdapter(): HomeListAdapter? {
        return adapter
    }

    fun getConsultingTypePopup(): CategoryPickerPopup? {
        return consultingTypePopup
    }

    /**
     * Undoes the blue text and up arrow set when the category popup opens; it runs from that
     * popup's dismiss listener.
     */
    private fun resetConsultingTypeView() {
        binding.tvCategory.setTextColor(ResourceUtils.getColor(R.color.night_text))
        binding.tvCategory.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down, 0)
    }

    fun isSearchMode(): Boolean {
        return searchMode
    }

    fun setSearchMode(searchMode: Boolean) {
        this.searchMode = searchMode
    }

    /**
     * The picker is seeded with the IP-located city name and id from Settings. A pick stores the
     * city code as cityId and refreshes the list.
     */
    fun showCityPicker() {
        val setting = Settings
        CityPicker
            .from(this@RecommendLawyerActivity)
            .enableAnimation(true)
            .setAnimationStyle(R.style.CityPickerAnimation)
            .setLocatedCity(CityResult(setting.getIpLocation(), "", "", "" + setting.getIpLocationId()))
            .setOnPickListener(object : CityPickerListener {
                // Looks up the IP-located city in the local city database and reports it to the picker
                private fun matchCityFromIp(
                    type: Int,
                    listener: CityPickerLocationListener,
                    result: IpInfoResult
                ) {
                    // Only type 1 is matched. The scan stops at the first match, so it reports
                    // once.
                    if (type == 1) {
                        // Every province is scanned, then its child cities. A city matches when
                        // its title contains the IP result's city name.
                        provinces@ for (province in CityDatabase.getInstance().cityDao().getProvince()) {
                            for (city in CityDatabase.getInstance().cityDao().getChildCity(province.id)) {
                                if (city.title.contains(result.city)) {
                                    // The reported result carries the province title with its
                                    // region suffix removed, plus the matched city's pinyin code
                                    // and id.
                                    listener.onLocateComplete(
                                        CityResult(
                                            result.city,
                                            CityNameFormatter.INSTANCE.removeRegionSuffix(province.title),
                                            city.py_code,
                                            city.id.toString()
                                        ),
                                        132
                                    )
                                    break@provinces
                                }
                            }
                        }
                    }
                }

                override fun onPick(type: Int, city: CityItem) {
                    // The city code is parsed with toInt, which throws if the code is not numeric.
                    cityId = city.code.toInt()
                    binding.tvRegional.text = city.name
                    binding.smartRefresh.refreshLayout.autoRefresh()
                }

                override fun onLocate(listener: CityPickerLocationListener) {
                    // Each locate request replaces the observer left by the previous request, so
                    // only the latest one matches the IP result.
                    viewModel.ipInfo.removeObservers(this@RecommendLawyerActivity)
                    viewModel.ipInfo.observe(this@RecommendLawyerActivity) {
                        matchCityFromIp(1, listener, it)
                    }
                    // The observer is attached before the request starts, so the IP result that
                    // comes back is delivered to it.
                    viewModel.loadIpInfo()
                }

                override fun onCancel() {

                }
            }).show()
    }

    /**
     * On first call the popup is built, its data loaded and its listeners set. Later calls reuse
     * it and only open it if it is not already showing.
     */
    fun showRegionPopup() {
        if (regionPopup == null) {
            regionPopup = RegionPopup(this)
            regionPopup?.loadData()
            regionPopup?.setOnDismissListener {
                resetRegionView()
            }
            regionPopup?.setListener(object : RegionPopup.OnRegionSelectedListener {
                override fun onRegionSelected(bean: BaseBean) {
                    // The selected bean's id must be non-null, or the non-null assertion throws.
                    categoryId = bean.id!!
                    binding.tvLawyerYear.text = bean.name
                    binding.smartRefresh.refreshLayout.autoRefresh()
                }
            })
        }
        if (regionPopup?.isShowing == false) {
            // While the popup is open, the label turns blue with an up arrow; resetRegionView
            // restores it on dismiss.
            binding.tvLawyerYear.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
            binding.tvLawyerYear.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_triangle_top,
                0
            )
            if (regionPopup != null) {
                regionPopup!!.showAsDropDownIn(binding.tvLawyerYear, window.decorView as ViewGroup, 0, 0)
            }
        }
    }

    private fun resetRegionView() {
        binding.tvLawyerYear.setTextColor(ResourceUtils.getColor(R.color.night_text))
        binding.tvLawyerYear.setCompoundDrawablesWithIntrinsicBounds(0, 0, R.drawable.ic_triangle_down, 0)
    }

    /**
     * The category list is given to the popup only when it is created, so later values of
     * consultingTypes do not reach an existing popup.
     */
    fun showConsultingTypePopup() {
        if (consultingTypePopup == null) {
            consultingTypePopup = CategoryPickerPopup(this)
            val value = viewModel.consultingTypes.value
            if (value != null) {
                // The list is cast to ArrayList, so the view model's list must be of that type at
                // run time.
                getConsultingTypePopup()?.showCategories(value.list as ArrayList<ConsultingTypeInfo>)
            }
            consultingTypePopup?.setOnDismissListener {
                resetConsultingTypeView()
            }
            consultingTypePopup?.setListener(object : CategoryPickerPopup.OnCategorySelectedListener {
                override fun onCategorySelected(bean: ConsultingTypeInfo) {
                    // An id of 0 stands for the all-types entry and is stored as null, so no type
                    // filter is sent.
                    consultingTypeId = if (bean.id == 0) null else bean.id
                    binding.tvCategory.text = bean.title
                    binding.smartRefresh.refreshLayout.autoRefresh()
                }
            })
        }
        // A showing popup is left alone, so a repeated tap does not open it twice or recolour the
        // label.
        if (consultingTypePopup?.isShowing == false) {
            binding.tvCategory.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
            binding.tvCategory.setCompoundDrawablesWithIntrinsicBounds(
                0,
                0,
                R.drawable.ic_triangle_top,
                0
            )
            if (consultingTypePopup != null) {
                consultingTypePopup?.showAsDropDownIn(binding.tvCategory, window.decorView as ViewGroup, 0, 0)
            }
        }
    }

}
