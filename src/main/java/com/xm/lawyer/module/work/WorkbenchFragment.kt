/*
 * Runs the lawyer workbench: a pageable list of order topics, three badge counters, a banner, and
 * a city label set by a picker or by IP lookup. Data flows from view-model LiveData into the
 * adapters and views. onInitView registers the observers and starts the first topic and banner
 * loads, plus an IP load when no address is saved. City matching walks the provinces and child
 * cities of the local city database and saves the result in Settings, which the picker also reads
 * for its located city. The three service entries open only for certified lawyers.
 */
package com.xm.lawyer.module.work

import android.content.Intent
import android.os.Bundle
import android.view.View
import android.widget.TextView
import app.selfinfo.SelfInfoLiveData
import app.share.CityNameFormatter
import app.picker.city.CityPicker
import app.shared.common.ui.citypicker.listener.CityPickerListener
import app.shared.common.ui.citypicker.listener.CityPickerLocationListener
import app.picker.city.CityPicker.CityItem
import app.shared.common.ui.citypicker.model.CityResult
import app.tools.base.display.DensityUtil
import core.tools.android.res.getColor
import com.xm.common.mvvm.BaseVMFragment
import com.xm.common.ui.view.recyclerview.VerticalDividerItemDecoration
import com.xm.common.ui.view.recyclerview.ViewBindingAdapter
import com.xm.common.util.ToastUtil
import com.xm.lawyer.R
import com.xm.lawyer.databinding.FragmentLawyerWorkbenchBinding
import com.xm.lawyer.module.consultation.list.LawyerConsultationListActivity
import com.xm.lawyer.module.contract.LawyerContractActivity
import com.xm.lawyer.module.main.LawyerMainViewModel
import com.xm.lawyer.module.ranklist.LawyerEarningRankListActivity
import com.xm.shared.db.CityDatabase
import com.xm.shared.model.databean.OrderTopicInfo
import com.xm.shared.module.webview.WebViewActivity
import com.xm.shared.setting.Settings
import com.youth.banner.indicator.CircleIndicator

class WorkbenchFragment : BaseVMFragment<LawyerMainViewModel, FragmentLawyerWorkbenchBinding>() {
    private val orderListAdapter: OrderListAdapter by lazy { OrderListAdapter() }

    /**
     * Starts empty; the banners observer fills it.
     */
    private val bannerAdapter: LawyerBannerAdapter by lazy { LawyerBannerAdapter(emptyList()) }

    private fun initRefresh() {
        binding.freshLayout.apply {
            setEnableRefresh(true)
            setEnableLoadMore(true)
            // A refresh reloads both topics and badge counts; the orderTopics observer ends
            // refresh and load-more alike.
            setOnRefreshListener {
                viewModel.refreshTopics()
                viewModel.loadConsultation()
            }
            setOnLoadMoreListener {
                viewModel.loadMoreTopics()
            }
        }
    }

    private fun isCertified(): Boolean {
        // Only status 2 counts as certified; missing lawyer info gives false.
        return SelfInfoLiveData.lawyerInfoData.value?.status == 2
    }

    private fun setCountText(view: TextView, count: Int) {
        // A count of 0 or less hides the badge, 5 shows "5", and 150 shows "99+".
        val visibility = if (count > 0) View.VISIBLE else View.GONE
        view.text = if (count > 99) "99+" else count.toString()
        view.visibility = visibility
    }

    override fun onInitView() {
        super.onInitView()
        viewModel.orderTopics.observe(this) {
            // A null result clears the list.
            val dataList = it ?: emptyList()
            orderListAdapter.setItems(dataList)
            // Both finishing calls run on every emission, since the observer cannot tell whether a
            // refresh or a load-more produced it.
            binding.freshLayout.apply {
                finishRefresh()
                finishLoadMore()
            }
        }

        viewModel.consultationCount.observe(this) {
            setCountText(binding.rewardConsultingCount, it.consulting_count)
            setCountText(binding.contractDocumentCount, it.contract_count)
            setCountText(binding.delegationCount, it.appoint_count)
        }

        viewModel.topicsEnd.observe(this) {
            // A false value is ignored, so the no-more-data state stays until something else
            // resets it.
            if (it) binding.freshLayout.finishLoadMoreWithNoMoreData()
        }

        viewModel.refreshTopics()

        viewModel.banners.observe(this) {
            bannerAdapter.setDatas(it)
        }

        viewModel.loadBanners()

        binding.tvLocation.setOnClickListener {
            CityPicker
                .from(requireActivity())
                .enableAnimation(true)
                .setAnimationStyle(R.style.CityPickerAnimation)
                .setLocatedCity(CityResult(Settings.getIpLocation(), "", "", Settings.getIpLocationId().toString()))
                .setOnPickListener(object : CityPickerListener {
                    override fun onPick(position: Int, data: CityItem) {
                        // code.toInt() throws if the picked code is not numeric.
                        Settings.setAddressLocation(data.name, data.code.toInt())
                        binding.tvLocation.text = data.name
                    }

                    override fun onLocate(listener: CityPickerLocationListener) {
                        // Each locate request replaces the observer left by the previous request,
                        // so an IP result reaches only the latest one.
                        viewModel.ipInfo.removeObservers(viewLifecycleOwner)
                        viewModel.ipInfo.observe(viewLifecycleOwner) {
                            // If no city title contains the IP city, the loops end without storing
                            // anything or calling onLocated.
                            provinces@ for (p in CityDatabase.getInstance().cityDao().getProvince()) {
                                for (c in CityDatabase.getInstance().cityDao().getChildCity(p.id)) {
                                    // Matching uses substring containment, so the first city in
                                    // province order whose title contains the IP city wins and
                                    // ends the scan.
                                    if (c.title.contains(it.city)) {
                                        // Unlike the start-up lookup, this stores the raw IP city
                                        // name; only the province passed to the picker has its
                                        // region suffix removed.
                                        Settings.setAddressLocation(it.city, c.id.toInt())
                                        listener.onLocated(
                                            CityResult(it.city, CityNameFormatter.INSTANCE.removeRegionSuffix(p.title), c.py_code, c.id.toString()),
                                            132
                                        )
                                        break@provinces
                                    }
                                }
                            }
                        }
                        // Requested after the observer is attached, so the result reaches the new
                        // observer.
                        viewModel.loadIpInfo()
                    }

                    override fun onCancel() {}
                }).show()
        }

        if (Settings.getAddressLocation().isEmpty()) {
            // Runs only when no address has been chosen yet. This observer is tied to the fragment
            // rather than its view, so removeObservers(viewLifecycleOwner) in onLocate leaves it
            // in place and later IP results run it too.
            viewModel.ipInfo.observe(this) {
                provinces@ for (p in CityDatabase.getInstance().cityDao().getProvince()) {
                    for (c in CityDatabase.getInstance().cityDao().getChildCity(p.id)) {
                        if (c.title.contains(it.city)) {
                            // Both the chosen address and the IP location get the suffix-stripped
                            // name and the matched city id; the picker later reads these as its
                            // located city.
                            Settings.setAddressLocation(CityNameFormatter.INSTANCE.removeRegionSuffix(it.city), c.id.toInt())
                            Settings.setIpLocation(CityNameFormatter.INSTANCE.removeRegionSuffix(it.city), c.id.toInt())
                            break@provinces
                        }
                    }
                }
                // Set even when no city matched, so the label can show the IP city with no saved
                // id behind it.
                binding.tvLocation.text = CityNameFormatter.INSTANCE.removeRegionSuffix(it.city)
            }
            viewModel.loadIpInfo()
        } else {
            binding.tvLocation.text = Settings.getAddressLocation()
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        super.onInitData(savedInstanceState)
        applyStatusBarPadding()
        initRefresh()
        initOrderList()
        initBanner()

        // Each of the three entries shows the same toast and stops when the lawyer is not
        // certified.
        binding.rewardConsultingBackground.setOnClickListener {
            if (!isCertified()) {
                ToastUtil.showShortToast(R.string.lawyer_please_certificate_first)
                return@setOnClickListener
            }
            startActivity(Intent(requireContext(), LawyerConsultationListActivity::class.java))
        }

        binding.contractDocumentBackground.setOnClickListener {
            if (!isCertified()) {
                ToastUtil.showShortToast(R.string.lawyer_please_certificate_first)
                return@setOnClickListener
            }
            LawyerContractActivity.openList(requireActivity())
        }

        binding.delegationBackground.setOnClickListener {
            if (!isCertified()) {
                ToastUtil.showShortToast(R.string.lawyer_please_certificate_first)
                return@setOnClickListener
            }
            LawyerContractActivity.openDelegation(requireActivity())
        }
    }

    private fun initBanner() {
        binding.banner.apply {
            // Ties the banner to this fragment's lifecycle.
            addBannerLifecycleObserver(this@WorkbenchFragment)
            setAdapter(bannerAdapter)
            setIndicator(CircleIndicator(requireContext()))
            bannerAdapter.setOnBannerListener { data, _ ->
                val articleUrl = data.article_url
                when {
                    // A non-empty article URL wins over the value field; a banner with neither
                    // does nothing.
                    !articleUrl.isNullOrEmpty() -> {
                        WebViewActivity.startWithUrl(data.article_title, data.article_url)
                    }

                    data.value == "rank" -> {
                        startActivity(Intent(requireContext(), LawyerEarningRankListActivity::class.java))
                    }

                    else -> {}
                }
            }
        }
    }

    private fun initOrderList() {
        // One listener instance serves every row, since it keeps no state.
        orderListAdapter.setOnItemClickListener(OrderItemClickListener())
        binding.orderList.run {
            adapter = orderListAdapter
            addItemDecoration(
                VerticalDividerItemDecoration(
                    DensityUtil.dp2px(16f), DensityUtil.dp2px(1f), R.color.divider_line_color_gray_white.getColor()
                )
            )
        }
    }

    override fun shouldFitSystemWindows(): Boolean {
        return false
    }

    /**
     * Opens the topic's article page, titled with the topic title.
     */
    private class OrderItemClickListener : ViewBindingAdapter.OnItemClickListener<OrderTopicInfo> {
        override fun onItemClick(view: View, data: OrderTopicInfo, position: Int) {
            WebViewActivity.startWithUrl(data.title, data.url)
        }
    }
}
