/*
 * Builds the home screen: a banner carousel, three recommended lawyers for the chosen city, four
 * hot consultations, shortcut buttons and a city picker. `onInitView` wires the adapters and
 * LiveData observers. `onInitData` sets the click handlers and fills the city label, either from
 * saved settings or from an IP lookup matched against the local city database, and then calls
 * `onRefresh`. `onRefresh` requests banners, lawyers and consultations, and each observer pushes
 * its result into the matching view. Choosing a city in the picker saves it and refreshes, so the
 * lawyer request follows the newly saved address id.
 */
package com.xm.user.main.home

import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.view.LayoutInflater
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout.OnRefreshListener
import com.xm.common.mvvm.BaseVMFragment
import com.xm.shared.db.CityDatabase
import com.xm.shared.model.databean.BannerInfo
import com.xm.shared.module.webview.WebViewActivity
import com.xm.shared.setting.Settings
import com.xm.user.R
import com.xm.user.databinding.UserFragmentHomeBinding
import com.xm.user.main.consulting.ConsultingAllActivity
import com.xm.user.main.consulting.ConsultingPostActivity
import com.xm.user.main.consulting.ConsultingSelectedActivity
import com.xm.user.main.contract.ContractDocumentsActivity
import com.xm.user.main.lawyer.LawyerDetailsActivity
import com.xm.user.main.lawyer.RecommendLawyerActivity
import com.xm.shared.util.ActionBar
import lib.base.common.util.banner.BannerConfig
import app.share.CityNameFormatter
import lib.base.shared.util.banner.BannerHolder
import app.picker.city.CityPicker
import app.shared.common.ui.citypicker.listener.CityPickerListener
import app.shared.common.ui.citypicker.listener.CityPickerLocationListener
import app.picker.city.CityPicker.CityItem
import app.shared.common.ui.citypicker.model.CityResult
import lib.tools.android.router.ActivityRouter

/**
 * 首页
 * */
class HomeFragment : BaseVMFragment<HomeViewModel, UserFragmentHomeBinding>(),
    OnRefreshListener {
    /**
     * Rows have two click targets, handled separately in `onInitView`.
     */
    private val lawyerAdapter by lazy {
        HomeListAdapter()
    }
    private val answersAdapter by lazy {
        HomeConsultingAdapter()
    }
    /**
     * Backing list for the carousel, shared by the banners observer, `setPages` and the click
     * listener, which indexes it by page position.
     */
    private val banners = ArrayList<BannerInfo>()
    override fun onInitView() {
        binding.recyclerViewLawyer.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewLawyer.adapter = lawyerAdapter
        lawyerAdapter.apply {
            addChildClickViewIds(R.id.ll_content, R.id.tv_adopt)
            // The content area opens the lawyer's details and the adopt button opens consultation
            // posting. Both pass the row's id under "lawyer_id".
            setOnItemChildClickListener { _, view, position ->
                if (view.id == R.id.ll_content)
                    ActivityRouter.startActivity(
                        LawyerDetailsActivity::class.java,
                        "lawyer_id",
                        data[position].id
                    )
                if (view.id == R.id.tv_adopt) {
                    ActivityRouter.startActivity(
                        ConsultingPostActivity::class.java,
                        "lawyer_id",
                        data[position].id
                    )
                }
            }
        }
        binding.recyclerViewAnswers.layoutManager = LinearLayoutManager(requireContext())
        binding.recyclerViewAnswers.adapter = answersAdapter
        answersAdapter.apply {
            addChildClickViewIds(R.id.ll_content)
            setOnItemChildClickListener { _, _, position ->
                val id = data[position].id
                // Unlike the paged list fragment, a tapped answer here opens
                // `ConsultingSelectedActivity` with the id under "id".
                startActivity(
                    Intent(
                        requireContext(),
                        ConsultingSelectedActivity::class.java
                    ).apply { putExtra("id", id) })
            }
        }
        // Only a non-empty result replaces the rows, so an empty response leaves the previous
        // lawyers on screen.
        viewModel.lawyers.observe(this) {
            if (it!!.list.isNotEmpty()) {
                lawyerAdapter.setList(it.list)
            }
        }
        viewModel.hotConsultations.observe(this) {
            if (it!!.list.isNotEmpty()) {
                answersAdapter.setList(it.list)
            }
        }
        viewModel.banners.observe(this) {
            // A null or empty result appends one blank `BannerInfo`, so the carousel shows a
            // single page whose empty url makes clicks do nothing.
            if (it.isNullOrEmpty()) {
                banners.add(BannerInfo(0, "", "", "", 0, "", 0, "", 0, "", "", "", ""))
            } else {
                // The list is cleared before copying, so each refresh replaces the pages rather
                // than accumulating them.
                banners.clear()
                banners.addAll(it)
            }
            setupBanner()
        }
        // The top area is padded by the status bar height only on API 22 and above.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP_MR1) {
            binding.top.setPadding(0, ActionBar.statusBarHelper.getStatusBarHeight(requireContext()), 0, 0)
        }
    }

    override fun onInitData(savedInstanceState: Bundle?) {
        binding.apply {
            tvLocation.setOnClickListener { showCityPicker() }
            tvRewardConsultation.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ConsultingPostActivity::class.java
                    )
                )
            }
            tvFindLawyer.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        RecommendLawyerActivity::class.java
                    )
                )
            }
            moreLawyer.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        RecommendLawyerActivity::class.java
                    )
                )
            }
            tvConsultationSelected.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ConsultingAllActivity::class.java
                    )
                )
            }
            moreAnswers.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ConsultingAllActivity::class.java
                    )
                )
            }
            tvDocumentContract.setOnClickListener {
                startActivity(
                    Intent(
                        requireContext(),
                        ContractDocumentsActivity::class.java
                    )
                )
            }
            swipeRefresh.setOnRefreshListener(this@HomeFragment)
            // An empty saved address means no city has been chosen yet, so the label waits for the
            // IP lookup.
            if (Settings.getAddressLocation().isEmpty()) {
                viewModel.ipInfo.observe(this@HomeFragment) {
                    // Looks for the first child city whose title contains the IP city; the scan
                    // stops at that first match.
                    val list = CityDatabase.getInstance().cityDao().getProvince()
                    provinces@ for (bean in list) {
                        val list2 = CityDatabase.getInstance().cityDao().getChildCity(bean.id)
                        for (bean2 in list2) {
                            // On a match, the IP city name without its region suffix and the child
                            // city's id are saved as both the address and the IP location. If no
                            // title matches, settings stay untouched.
                            if (bean2.title.contains(it.city)) {
                                Settings.setAddressLocation(
                                    CityNameFormatter.INSTANCE.removeRegionSuffix(it.city),
                                    bean2.id.toInt()
                                )
                                Settings.setIpLocation(
                                    CityNameFormatter.INSTANCE.removeRegionSuffix(it.city),
                                    bean2.id.toInt()
                                )
                                break@provinces
                            }
                        }
                    }
                    // This runs whether or not a match was found, so the label always shows the IP
                    // city.
                    tvLocation.text = CityNameFormatter.INSTANCE.removeRegionSuffix(it.city)
                    selectLawyer.text = "${tvLocation.text}精选律师"
                }
                viewModel.requestIpInfo()
            } else {
                tvLocation.text = Settings.getAddressLocation()
                selectLawyer.text = "${tvLocation.text}精选律师"
            }
            // Runs at once, before any IP result arrives, so the lawyer request uses whatever
            // address id `Settings` holds at that moment.
            onRefresh()
        }
    }

    override fun onRefresh() {
        // The spinner is stopped right away instead of waiting for the three responses.
        if (binding.swipeRefresh.isRefreshing) binding.swipeRefresh.isRefreshing = false
        viewModel.requestBanners()
        // First page of three lawyers (null cursor), filtered by the saved address id.
        viewModel.requestLawyerRecommend(
            3,
            null,
            Settings.getAddressLocationId()
        )
        // First page of four hot consultations, with no cursor and no extra filter.
        viewModel.requestHotConsultings(
            4,
            null,
            null
        )
    }

    private fun setupBanner() {
        // Clips the carousel's content to the view's outline. It is set again on every rebuild.
        binding.banner.clipToOutline = true
        initBanner()
    }

    private fun initBanner() {
        // A single page gets a static config with no autoplay. Two or more pages autoplay every
        // 5000 ms with the styled indicator.
        val config = if (banners.size == 1) {
            BannerConfig
                .Builder(context)
                //自动轮播显示
                .setAutoPlay(false)
                //指示器的位置
                .setIndicatorGravity(8)
                .build()
        } else {
            BannerConfig
                .Builder(context)
                //自动轮播显示
                .setAutoPlay(true)
                //指示器的位置
                .setIndicatorGravity(0)
                //指示器圆点的半径
                .setIndicatorRadius(13)
                //指示器外层边距
                .setIndicatorMargin(8)
                //指示器圆点之间的距离
                .setIndicatorSpace(12)
                //指示器的高度
                .setIndicatorHeight(10)
                //设置标题的文本和颜色
                .setTitleColors(
                    ContextCompat.getColor(
                        requireContext(),
                        R.color.color_base_test_ban
                    ), ContextCompat.getColor(requireContext(), R.color.color_white)
                )
                //自动轮播显示的时间
                .setDelay(5000)
                .build()
        }
        binding.banner.setConfig(config)
            .setOnBannerListener { data, position ->
                val url = banners[position].url
                if (url.isNotEmpty() && banners[position].title.isNotEmpty()) {
                    WebViewActivity.startWithUrl(banners[position].title, url)
                } else if (url.isNotEmpty()) {
                    WebViewActivity.startWithUrl(null, url)
                }
            }
            .setPages(this@HomeFragment.banners) {
                BannerHolder(LayoutInflater.from(context).inflate(R.layout.top_image_item, null))
            }
        // Playback starts only with more than one page, matching the non-autoplay config used for
        // a single page.
        if (banners.size > 1) binding.banner.start()
    }

    private fun showCityPicker() {
        // The picker is seeded with the saved IP location name and id as its current location.
        CityPicker.with(this@HomeFragment)
            //开启动画效果
            .enableAnimation(true)
            .setAnimationStyle(R.style.CityPickerAnimation)
            .setLocation(
                CityResult(
                    Settings.getIpLocation(),
                    "",
                    "",
                    Settings.getIpLocationId().toString()
                )
            )
            .setListener(object : CityPickerListener {
                override fun onPick(position: Int, data: CityItem) {
                    // The picked code is stored as an `Int` id, and `onRefresh` then re-requests
                    // lawyers for that city.
                    Settings.setAddressLocation(data.name, data.code.toInt())
                    binding.tvLocation.text = data.name
                    binding.selectLawyer.text = "${binding.tvLocation.text}精选律师"
                    onRefresh()
                }

                override fun onLocate(locationListener: CityPickerLocationListener) {
                    // Each locate request replaces the observer left by the previous request, so
                    // the result is delivered once.
                    viewModel.ipInfo.removeObservers(viewLifecycleOwner)
                    // Bound to `viewLifecycleOwner`, so the observer is dropped when the
                    // fragment's view is destroyed.
                    viewModel.ipInfo.observe(viewLifecycleOwner) {
                        val list = CityDatabase.getInstance().cityDao().getProvince()
                        provinces@ for (bean in list) {
                            val list2 = CityDatabase.getInstance().cityDao().getChildCity(bean.id)
                            for (bean2 in list2) {
                                if (bean2.title.contains(it.city)) {
                                    // Unlike the startup path, this saves the raw IP city name.
                                    // The picker receives the province title without its suffix,
                                    // plus the child city's `py_code` and id.
                                    Settings.setAddressLocation(it.city, bean2.id.toInt())
                                    locationListener.onLocationResult(
                                        CityResult(
                                            it.city,
                                            CityNameFormatter.INSTANCE.removeRegionSuffix(bean.title),
                                            bean2.py_code,
                                            bean2.id.toString()
                                        ), 132
                                    )
                                    break@provinces
                                }
                            }
                        }
                    }
                    viewModel.requestIpInfo()
                }

                // Cancelling leaves the saved location and labels unchanged.
                override fun onCancel() {}
            }).show()
    }
}
