/*
 * Shows consulting categories as swipeable pages with a tab strip, three sort buttons and an
 * action bar that fades in as the app bar collapses. initView observes the view model's
 * categories, fills consultingTypes and calls setupViewPager. setupViewPager builds one fragment
 * per category, installs the pager adapter and the tab strip, wires the sort buttons and
 * lazy-loads the first page. Tab titles, fragments and pager pages all share the same index, taken
 * from consultingTypes.
 */
package com.xm.user.main.consulting;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.common.util.FragmentAdapter;
import com.xm.shared.model.databean.ConsultingTypeInfo;
import com.xm.shared.util.SimpleTitleView;
import com.xm.user.R;
import com.xm.user.databinding.ActivityConsultingAllBinding;

import app.tools.base.display.DensityUtil;
import app.toolkit.util.res.ResourceUtils;
import com.xm.shared.util.ActionBar;
import app.logging2.Logger;
import lib.app.common.util.HandlerUtils;

import java.util.ArrayList;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

/**
 * 更多咨询1级
 */
public final class ConsultingAllActivity extends Hilt_ConsultingAllActivity<ConsultingViewModel, ActivityConsultingAllBinding> {
    /**
     * Holds the tab titles and category ids; index i here is the tab, fragment and pager page at
     * index i. The tab adapter reads it live.
     */
    public ArrayList<ConsultingTypeInfo> consultingTypes = new ArrayList<>();
    public CommonNavigator commonNavigator;
    /**
     * Appended to in setupViewPager and never cleared here; indexed by the pager's current item.
     */
    public ArrayList<ConsultingAllFragment> fragments = new ArrayList<>();

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }

    @Override
    public void initView() {
        // An empty result leaves consultingTypes unchanged, yet setupViewPager still runs for
        // every emission.
        getViewModel().getCategories().observe(this, result -> {
            if (!result.getList().isEmpty()) {
                consultingTypes.clear();
                // Prepends an "all" tab with id 0. setupViewPager maps id 0 to the "all" fragment
                // argument, so the real categories start at index 1.
                consultingTypes.add(new ConsultingTypeInfo(0, "全部", false, new ArrayList<>()));
                consultingTypes.addAll(result.getList());
            }
            setupViewPager();
        });
        getViewModel().loadCategories(null);
    }

    @Override
    public void initData(Bundle savedInstanceState) {
        ActionBar.statusBarHelper.setLightStatusBar(this, false);
        // verticalOffset is 0 when the app bar is fully expanded and grows negative as it
        // collapses, so t is the collapsed distance in pixels. t chooses one of three bands:
        // transparent, gradient or opaque.
        getBinding().appbarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            int t = -verticalOffset;
            new Logger().d("t:" + t);

            new Logger().d("view:" + getBinding().viewTop.getHeight());
            new Logger().d("view:" + (getBinding().viewTop.getHeight() - t));

            // Up to 10 px of scroll, the bar and title stay invisible and the back icon stays
            // white.
            if (t <= 10) {//ActionBar透明
                getBinding().actionBar.getBar().setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
                getBinding().actionBar.getTvTitle().setTextColor(ResourceUtils.getColor(R.color.transparent));
                getBinding().actionBar.getIvBack().setImageResource(R.drawable.btn_selector_back_white);
            } else if (t < getBinding().viewTop.getHeight()) {//渐变ActionBar
                //颜色渐变
                float ratio = t / (float) getBinding().viewTop.getHeight();
                // The alpha grows with the scroll. Example: viewTop is 200 px high and t = 100, so
                // ratio = 0.5 and alpha = (int) 127.5 = 127, a half-opaque white bar.
                getBinding().actionBar.getBar().setBackgroundColor(Color.argb((int) (255 * ratio), 255, 255, 255));
                getBinding().actionBar.getTvTitle().setTextColor(Color.argb((int) (255 * ratio), 255, 255, 255));
                // Past halfway, the back icon switches to the dark drawable and fades in with
                // ratio. Below halfway, the white icon fades out by 1 - ratio. At ratio 0.3 the
                // white icon has alpha 0.7. The title text is set only in this branch.
                if (ratio > 0.5) {
                    getBinding().actionBar.getIvBack().setImageResource(R.drawable.btn_selector_back);
                    getBinding().actionBar.getIvBack().setAlpha(ratio);
                    getBinding().actionBar.getTvTitle().setText(getString(R.string.consultation_selected));
                } else {
                    getBinding().actionBar.getIvBack().setImageResource(R.drawable.btn_selector_back_white);
                    getBinding().actionBar.getIvBack().setAlpha(1 - ratio);
                }
            } else {//显示白色ActionBar
                // Once t reaches viewTop's height, the bar is opaque white, the title turns black
                // and the dark back icon is fully opaque.
                getBinding().actionBar.getBar().setBackgroundColor(Color.argb(255, 255, 255, 255));
                getBinding().actionBar.getTvTitle().setTextColor(Color.argb(255, 0, 0, 0));
                getBinding().actionBar.getIvBack().setImageResource(R.drawable.btn_selector_back);
                getBinding().actionBar.getIvBack().setAlpha(1);
            }
        });
    }

    /**
     * Must run after consultingTypes is filled, because getCount and getTitleView read it. It also
     * binds the indicator to viewPager so the strip follows swipes.
     */
    public final void initMagicIndicator() {
        commonNavigator = new CommonNavigator(this);
        commonNavigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                return consultingTypes.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4));
                indicator.setLineWidth(UIUtil.dip2px(context, 20));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2));
                // The two edges of the line use different interpolators, so the line stretches and
                // then shrinks as it moves between tabs.
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResourceUtils.getColor(R.color.color_base_indicator_round));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                SimpleTitleView title = new SimpleTitleView(context);
                title.setText(consultingTypes.get(index).getTitle());
                title.setNormalColor(ResourceUtils.getColor(R.color.color_base_test_n));
                title.setSelectedColor(ResourceUtils.getColor(R.color.night_text));
                title.setPadding(DensityUtil.dp2px(12), 0, DensityUtil.dp2px(12), DensityUtil.dp2px(6));
                // Changes the title's weight and size as the tab is entered or left; see
                // TitleStyleListener.
                title.setListener(new TitleStyleListener(title));
                // Each title captures its own index, so a tap switches the pager to the matching
                // page.
                title.setOnClickListener((view) -> getBinding().viewPager.setCurrentItem(index));
                return title;
            }
        });

        getBinding().magicIndicator.setNavigator(commonNavigator);
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    public final void setupViewPager() {
        // The synthetic id 0 becomes the "all" argument; every other category passes its numeric
        // id as a string.
        for (ConsultingTypeInfo info : consultingTypes) {
            if (info.getId() == 0) {
                fragments.add(ConsultingAllFragment.Factory.newInstance("all"));
            } else {
                fragments.add(ConsultingAllFragment.Factory.newInstance(String.valueOf(info.getId())));
            }
        }
        FragmentAdapter mAdapter = new FragmentAdapter(getSupportFragmentManager(), fragments);
        // The limit equals the page count, so every fragment stays alive once created and keeps
        // its loaded list when the user swipes away.
        getBinding().viewPager.setOffscreenPageLimit(fragments.size());
        getBinding().viewPager.setAdapter(mAdapter);
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
            @Override
            public void onPageScrollStateChanged(int state) {
                getBinding().magicIndicator.onPageScrollStateChanged(state);
            }

            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                getBinding().magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                // Only a selected page calls lazyLoad. The first page is never "selected" at
                // startup, which is why the delayed call below loads it.
                getBinding().magicIndicator.onPageSelected(position);
                //懒加载
                fragments.get(position).lazyLoad();
            }
        });
        // Runs after the adapter is set, so ViewPagerHelper binds to a pager that already has its
        // pages.
        initMagicIndicator();

        // Sort types 1, 2 and 3 go to the current fragment's resetPage.
        getBinding().intelligentSorting.setOnClickListener((v -> selectSortTab(getBinding().intelligentSorting, 1)));
        getBinding().hot.setOnClickListener((v -> selectSortTab(getBinding().hot, 2)));
        getBinding().newest.setOnClickListener((v -> selectSortTab(getBinding().newest, 3)));

        // Loads page 0 after a 200 ms delay, since onPageSelected does not fire for the page shown
        // first.
        HandlerUtils.getInstance().postDelayed(200, () -> {
            //懒加载
            if (fragments.size() > 0) {
                fragments.get(0).lazyLoad();
            }
        });
    }

    /**
     * Clears all three sort buttons, then highlights the tapped one. Only the visible page reloads
     * with the new type; the other pages keep their earlier order until the user sorts them.
     */
    public final void selectSortTab(TextView textView, int type) {
        getBinding().intelligentSorting.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        getBinding().hot.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        getBinding().newest.setBackgroundColor(ResourceUtils.getColor(R.color.transparent));
        textView.setBackgroundResource(R.drawable.sp_r100_white_stroke);
        getBinding().intelligentSorting.setTextColor(ResourceUtils.getColor(R.color.color_base_test_ban));
        getBinding().hot.setTextColor(ResourceUtils.getColor(R.color.color_base_test_ban));
        getBinding().newest.setTextColor(ResourceUtils.getColor(R.color.color_base_test_ban));
        textView.setTextColor(ResourceUtils.getColor(R.color.night_text));

        // Skipped if fragments is empty, since getCurrentItem returns 0.
        if (!fragments.isEmpty()) {
            fragments.get(getBinding().viewPager.getCurrentItem()).resetPage(type);
        }
    }

}
