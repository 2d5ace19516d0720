/*
 * Shows the user's orders as four tabs, each an OrderListFragment in a ViewPager, under a
 * MagicIndicator tab strip whose titles also carry badge counts. initData fills the parallel
 * titles and fragments lists, then sets up the pager, then calls setupNavigator, which reads those
 * lists to build one title view per tab. Pager events are passed on to the indicator so the
 * underline and colours follow swipes and taps. initView watches the view model's baseResult and
 * writes counts into the badge TextViews gathered in countViews while the title views were built.
 */
package com.xm.user.main.order

import android.content.Context
import android.os.Bundle
import android.view.View
import android.view.animation.AccelerateInterpolator
import android.view.animation.DecelerateInterpolator
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.xm.common.util.FragmentAdapter
import com.xm.user.R
import com.xm.user.databinding.ActivityMyOrderBinding
import app.logging2.Logger
import app.toolkit.util.res.ResourceUtils
import dagger.hilt.android.AndroidEntryPoint
import net.lucode.hackware.magicindicator.ViewPagerHelper
import net.lucode.hackware.magicindicator.buildins.UIUtil
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator
import net.lucode.hackware.magicindicator.buildins.commonnavigator.titles.CommonPagerTitleView

@AndroidEntryPoint
@Route(path = "/user/user/order_list")
class MyOrderActivity : Hilt_MyOrderActivity<OrderViewModel, ActivityMyOrderBinding>() {

    /**
     * Tab labels. Entry i pairs with fragments[i], and getCount reads this list's size.
     */
    private var titles = arrayListOf<String>()

    /**
     * One page per title, in the same order as titles.
     */
    private var fragments = arrayListOf<Fragment>()

    private lateinit var navigator: CommonNavigator

    /**
     * Badge TextViews in the order the navigator built their title views. initView looks them up
     * by baseBean.index - 1.
     */
    private var countViews = arrayListOf<TextView>()

    override fun initData(savedInstanceState: Bundle?) {
        titles.add(getString(R.string.document_contract))
        titles.add(getString(R.string.phone_order))
        titles.add(getString(R.string.engage_lawsuit))
        titles.add(getString(R.string.unlock_answer))

        // Arguments 1 to 4 follow the title order. The badge lookup in initView assumes the same
        // 1-based numbering.
        fragments.add(OrderListFragment.newInstance(1))
        fragments.add(OrderListFragment.newInstance(2))
        fragments.add(OrderListFragment.newInstance(3))
        fragments.add(OrderListFragment.newInstance(4))

        binding.viewPager.apply {
            // With the limit equal to the page count (4), every page stays alive while the user
            // switches tabs.
            offscreenPageLimit = fragments.size
            adapter = FragmentAdapter(supportFragmentManager, fragments)
            // Passes scroll, offset and selection events to the indicator so its line moves with
            // the pager while dragging.
            addOnPageChangeListener(object : ViewPager.OnPageChangeListener {
                override fun onPageScrollStateChanged(position: Int) {
                    binding.magicIndicator.onPageScrollStateChanged(position)
                }

                override fun onPageScrolled(position: Int, positionOffset: Float, positionOffsetPixels: Int) {
                    binding.magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels)
                }

                override fun onPageSelected(position: Int) {
                    binding.magicIndicator.onPageSelected(position)
                }

            })
        }

        setupNavigator()
    }

    private fun setupNavigator() {
        // Built after the pager has its adapter. Clicks on titles set
        // binding.viewPager.currentItem, so the pager must be ready first.
        navigator = CommonNavigator(this).apply {
            // Adjust mode stretches the titles to fill the strip width instead of letting it
            // scroll.
            isAdjustMode = true
            adapter = object : CommonNavigatorAdapter() {
                override fun getCount(): Int = titles.size

                override fun getIndicator(context: Context?): IPagerIndicator? {
                    return LinePagerIndicator(context).apply {
                        // MODE_EXACTLY draws the underline at the fixed 15 dp width below, not the
                        // title's width.
                        mode = LinePagerIndicator.MODE_EXACTLY
                        lineHeight = UIUtil.dip2px(context, 3.0).toFloat()
                        lineWidth = UIUtil.dip2px(context, 15.0).toFloat()
                        roundRadius = UIUtil.dip2px(context, 1.5).toFloat()
                        startInterpolator = AccelerateInterpolator()
                        endInterpolator = DecelerateInterpolator(2.0f)
                        setColors(ResourceUtils.getColor(R.color.color_base_indicator_round))
                    }
                }

                override fun getTitleView(context: Context?, index: Int): IPagerTitleView {
                    return CommonPagerTitleView(context).apply {
                        setContentView(R.layout.simple_pager_title_layout)

                        // Captured so the selection listener below can recolour this tab's title.
                        val title = (findViewById<View>(R.id.title) as TextView).also {
                            it.text = titles[index]
                        }

                        // The badge starts with no text here. It only gets text and visibility
                        // once a count arrives in initView.
                        val count = (findViewById<View>(R.id.count) as TextView).also {
                            countViews.add(it)
                        }

                        // Only selection and deselection change the title colour: selected tabs
                        // are blue, others use the normal text colour. The enter and leave
                        // fractions are ignored.
                        onPagerTitleChangeListener = object : CommonPagerTitleView.OnPagerTitleChangeListener {
                            override fun onDeselected(position: Int, total: Int) {
                                title.setTextColor(ResourceUtils.getColor(R.color.night_text))
                            }

                            override fun onSelected(position: Int, total: Int) {
                                title.setTextColor(ResourceUtils.getColor(R.color.color_base_blue))
                            }

                            override fun onEnter(position: Int, total: Int, fraction: Float, forward: Boolean) {
                            }

                            override fun onLeave(position: Int, total: Int, fraction: Float, forward: Boolean) {
                            }

                        }

                        // 设置点击事件
                        this.setOnClickListener { binding.viewPager.currentItem = index }
                    }
                }
            }
        }

        // The navigator has to be attached before bind, so the indicator has title views to move
        // between.
        binding.magicIndicator.navigator = navigator
        ViewPagerHelper.bind(binding.magicIndicator, binding.viewPager)
    }

    /**
     * Always false, so swipe-back is reported as disabled for this screen.
     */
    fun isSwipeBackEnabled(): Boolean = false

    override fun initView() {
        // Results that fail isCheck are ignored. The others update one tab's badge.
        viewModel.baseResult.observe(this) { baseBean ->
            if (baseBean.isCheck()) {
                Logger().debug(baseBean.toString())
                // index is 1-based. For example, index 2 updates countViews[1], the second tab's
                // badge.
                countViews[baseBean.index - 1].apply {
                    if (baseBean.count > 0) {
                        // Counts above 99 are capped: 150 shows "99+", 7 shows "7", and 0 or less
                        // hides the badge with GONE.
                        if (baseBean.count > 99) {
                            this.text = "99+"
                        } else {
                            this.text = baseBean.count.toString()
                        }
                        this.visibility = View.VISIBLE
                    } else {
                        this.visibility = View.GONE
                    }
                }
            }
        }
    }
}
