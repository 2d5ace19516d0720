/*
 * Builds the home screen: a rounded banner carousel fed by the view model, a location label filled
 * from stored settings or from an IP lookup matched against the local city database, a city
 * picker, three shortcut buttons and a two-tab pager of lawyer and consultation lists.
 * Pull-to-refresh depends on two shared flags: the app bar offset listener sets appBarExpanded and
 * the page-change listener sets pagerIdle, and refresh is enabled only while both are true. Banner
 * data flows from requestBanners through the observer set in onInitView into setupOutline, then
 * setupBanner. A refresh is handed to both child fragments by list position.
 */
package com.xm.user.main.home;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.animation.AccelerateInterpolator;
import android.view.animation.DecelerateInterpolator;

import androidx.core.content.ContextCompat;
import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.appbar.AppBarLayout;
import com.xm.common.mvvm.BaseVMFragment;
import com.xm.common.util.FragmentAdapter;
import com.xm.shared.db.CityDatabase;
import com.xm.shared.model.databean.BannerInfo;
import com.xm.shared.model.databean.CityBean;
import com.xm.shared.module.webview.WebViewActivity;
import com.xm.shared.setting.Settings;
import com.xm.shared.util.SimpleTitleView;
import com.xm.user.R;
import com.xm.user.databinding.UserFragmentHomeOldBinding;
import com.xm.user.main.consulting.ConsultingPostActivity;
import com.xm.user.main.contract.ContractDocumentsActivity;
import com.xm.user.main.lawyer.RecommendLawyerActivity;

import com.xm.shared.util.ActionBar;
import lib.base.common.util.banner.BannerConfig;
import app.share.CityNameFormatter;
import app.core.shared.ui.holder.TopImageHolder;
import app.picker.city.CityPicker;
import app.shared.common.ui.citypicker.listener.CityPickerListener;
import app.shared.common.ui.citypicker.listener.CityPickerLocationListener;
import app.picker.city.CityPicker.CityItem;
import app.shared.common.ui.citypicker.model.CityResult;
import app.tools.base.display.DensityUtil;
import app.toolkit.util.res.ResourceUtils;

import java.util.ArrayList;

import kotlin.text.StringsKt;

import net.lucode.hackware.magicindicator.ViewPagerHelper;
import net.lucode.hackware.magicindicator.buildins.UIUtil;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.CommonNavigator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.CommonNavigatorAdapter;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerIndicator;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.abs.IPagerTitleView;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.indicators.LinePagerIndicator;

public final class HomeFragment_old extends BaseVMFragment<HomeViewModel, UserFragmentHomeOldBinding> implements SwipeRefreshLayout.OnRefreshListener {
    /**
     * True while the app bar offset is zero or more, meaning fully expanded; refresh is allowed
     * only when this and pagerIdle are both true.
     */
    public boolean appBarExpanded;
    /**
     * Backs the banner pages; the click handler indexes into it, so it must stay in the same order
     * as the pages given to the banner.
     */
    public final ArrayList<BannerInfo> banners;
    /**
     * Index 0 must hold HomeLawyerFragment and index 1 HomeConsultingFragment, because onRefresh
     * casts by position.
     */
    public ArrayList<Fragment> fragments;
    public CommonNavigator navigator;
    public boolean pagerIdle;
    /**
     * Tab titles, kept in the same order as fragments so that tab i names page i.
     */
    public ArrayList<String> titles;

    public HomeFragment_old() {
        this.titles = new ArrayList<>();
        this.fragments = new ArrayList<>();
        // Both flags start true, but onInitData still disables refresh until one of the listeners
        // enables it.
        this.appBarExpanded = true;
        this.pagerIdle = true;
        this.banners = new ArrayList<>();
    }

    public final boolean isPagerIdle() {
        return this.pagerIdle;
    }

    public final void setAppBarExpanded(boolean z) {
        this.appBarExpanded = z;
    }

    public final void setPagerIdle(boolean z) {
        this.pagerIdle = z;
    }

    @Override
    public void onInitView() {
        getViewModel().getBanners().observe(this, banners -> {
            // A null or empty result appends one placeholder with blank strings and zero numbers,
            // so the banner has at least one page.
            if (banners == null || banners.isEmpty()) {
                BannerInfo bannerInfo = new BannerInfo(0, "", "", "", 0, "", 0, "", 0, "", "", "", "");
                this.banners.add(bannerInfo);
            } else {
                // A non-empty result replaces the whole list rather than appending to it.
                this.banners.clear();
                this.banners.addAll(banners);
            }
            // The outline and banner config are reapplied on every emission.
            setupOutline();
        });
    }

    @Override
    public void onInitData(Bundle bundle) {
        // Top padding equal to the status bar height replaces system window fitting, which
        // shouldFitSystemWindows turns off.
        getBinding().contentLayout.setPadding(0, ActionBar.statusBarHelper.getStatusBarHeight(requireContext()), 0, 0);
        getBinding().tvLocation.setOnClickListener(v -> {
            // The picker opens with the stored location name and id as the located city.
            CityPicker.from(HomeFragment_old.this).enableAnimation(true).setAnimationStyle(R.style.CityPickerAnimation).setLocatedCity(
                            new CityResult(Settings.INSTANCE.getAddressLocation(), "", "", String.valueOf(Settings.INSTANCE.getAddressLocationId())))
                    .setOnPickListener(new CityPickerListener() {

                        @Override
                        public void onLocate(CityPickerLocationListener cityPickerLocationListener) {
                            // Each locate request replaces the observer left by the previous
                            // request, so an IP result reaches only the latest one.
                            getViewModel().getIpInfo().removeObservers(getViewLifecycleOwner());
                            // The IP city name is matched, case-sensitively, as a substring of
                            // each province's child city titles. On a match, the raw IP city name
                            // and the city id go to Settings and to the picker. With no match,
                            // nothing is stored and this handler reports nothing to the picker.
                            getViewModel().getIpInfo().observe(getViewLifecycleOwner(), ipInfoResult -> {
                                provinces:
                                for (CityBean temp1 : CityDatabase.Companion.getInstance().cityDao().getProvince()) {
                                    for (CityBean temp2 : CityDatabase.Companion.getInstance().cityDao().getChildCity(temp1.getId())) {
                                        if (StringsKt.contains(temp2.getTitle(), ipInfoResult.getCity(), false)) {
                                            // Unlike the first-launch lookup, this stores the name
                                            // without removing its region suffix; the id is
                                            // narrowed to int.
                                            Settings.INSTANCE.setAddressLocation(ipInfoResult.getCity(), (int) temp2.getId());
                                            cityPickerLocationListener.onLocationChanged(
                                                    new CityResult(ipInfoResult.getCity(), CityNameFormatter.INSTANCE.removeRegionSuffix(temp1.getTitle()), temp2.getPy_code(), String.valueOf(temp2.getId())),
                                                    132);
                                            // The break exits both loops, so the first match is
                                            // the one kept.
                                            break provinces;
                                        }
                                    }
                                }
                            });
                            // The request is sent only after the observer is registered.
                            getViewModel().requestIpInfo();
                        }

                        @Override
                        public void onCancel() {
                        }

                        @Override
                        public void onPick(int i, CityItem cityItem) {
                            Settings settings = Settings.INSTANCE;
                            String name = cityItem.getName();
                            String code = cityItem.getCode();
                            // parseInt throws if the picked code is not a plain decimal integer;
                            // Settings is written before the label changes.
                            settings.setAddressLocation(name, Integer.parseInt(code));
                            getBinding().tvLocation.setText(cityItem.getName());
                        }
                    }).show();

        });
        // Each shortcut opens its activity with no extras.
        getBinding().tvRewardConsultation.setOnClickListener(v -> startActivity(new Intent(requireContext(), ConsultingPostActivity.class)));
        getBinding().tvFindLawyer.setOnClickListener(v -> startActivity(new Intent(requireContext(), RecommendLawyerActivity.class)));
        getBinding().tvDocumentContract.setOnClickListener(v -> startActivity(new Intent(requireContext(), ContractDocumentsActivity.class)));
        // Refresh starts disabled; only the offset and page listeners below turn it on.
        getBinding().swipeRefresh.setEnabled(false);
        getBinding().appBarLayout.addOnOffsetChangedListener((AppBarLayout.OnOffsetChangedListener) (appBarLayout, verticalOffset) -> {
            // An offset of 0 means fully expanded and enables refresh only if the pager is idle.
            // Any negative offset, such as -40 after a partial collapse, disables it.
            if (verticalOffset >= 0) {
                appBarExpanded = true;
                if (pagerIdle) {
                    getBinding().swipeRefresh.setEnabled(true);
                    return;
                }
                return;
            }
            appBarExpanded = false;
            getBinding().swipeRefresh.setEnabled(false);
        });
        getBinding().swipeRefresh.setOnRefreshListener(this);
        // Titles and fragments are added in matching order: recommended lawyers first, hot
        // consulting second.
        titles.add(getString(R.string.recommend_lawyer));
        titles.add(getString(R.string.hot_consulting));
        fragments.add(new HomeLawyerFragment());
        fragments.add(new HomeConsultingFragment());
        FragmentManager fragmentManager = getChildFragmentManager();
        FragmentAdapter adapter = new FragmentAdapter(fragmentManager, this.fragments);
        // A limit equal to the page count, here 2, keeps the views of both pages alive while
        // switching tabs.
        getBinding().viewPager.setOffscreenPageLimit(this.fragments.size());
        getBinding().viewPager.setAdapter(adapter);
        // Page events are forwarded to the indicator so that the tab underline follows the swipe.
        getBinding().viewPager.addOnPageChangeListener(new ViewPager.OnPageChangeListener() {
                                                                                          @Override
                                                                                          public void onPageScrolled(int i, float f, int i2) {
                                                                                              getBinding().magicIndicator.onPageScrolled(i, f, i2);
                                                                                          }

                                                                                          @Override
                                                                                          public void onPageSelected(int i) {
                                                                                              getBinding().magicIndicator.onPageSelected(i);
                                                                                          }

                                                                                          @Override
                                                                                          public void onPageScrollStateChanged(int i) {
                                                                                              getBinding().magicIndicator.onPageScrollStateChanged(i);
                                                                                              // Pull-to-refresh is off while the pager is being dragged
                                                                                              if (i == 1) {
                                                                                                  pagerIdle = false;
                                                                                                  getBinding().swipeRefresh.setEnabled(false);
                                                                                                  return;
                                                                                              }
                                                                                              // The idle and settling states both mark the pager
                                                                                              // idle, and refresh returns only if the app bar is
                                                                                              // also expanded.
                                                                                              pagerIdle = true;
                                                                                              getBinding().swipeRefresh.setEnabled(appBarExpanded);
                                                                                          }
                                                                                      }
        );
        setupIndicator();
        Settings settings = Settings.INSTANCE;
        // With no stored location, the city is looked up by IP; otherwise the stored name is shown
        // directly.
        if (settings.getAddressLocation().length() == 0) {
            // This observer is tied to the fragment's own lifecycle rather than its view's. It
            // stores the suffix-stripped IP city name with the first matching child city id.
            getViewModel().getIpInfo().observe(this, ipBean -> {
                provinces:
                for (CityBean temp1 : CityDatabase.Companion.getInstance().cityDao().getProvince()) {
                    for (CityBean temp2 : CityDatabase.Companion.getInstance().cityDao().getChildCity(temp1.getId())) {
                        if (StringsKt.contains(temp2.getTitle(), ipBean.getCity(), false)) {
                            Settings.INSTANCE.setAddressLocation(CityNameFormatter.INSTANCE.removeRegionSuffix(ipBean.getCity()), (int) temp2.getId());
                            break provinces;
                        }
                    }
                }
                // The label is set from the IP city even when no database city matched, so
                // Settings can stay empty while the label shows a name.
                getBinding().tvLocation.setText(CityNameFormatter.INSTANCE.removeRegionSuffix(ipBean.getCity()));
            });
            getViewModel().requestIpInfo();
        } else {
            getBinding().tvLocation.setText(settings.getAddressLocation());
        }
        // Banners are requested on every data init, and the result reaches the observer registered
        // in onInitView.
        getViewModel().requestBanners();
    }

    @Override
    public void onRefresh() {
        // The spinner stops at once rather than when the children finish loading.
        if (getBinding().swipeRefresh.isRefreshing()) {
            getBinding().swipeRefresh.setRefreshing(false);
        }
        ((HomeLawyerFragment) fragments.get(0)).onRefresh();
        ((HomeConsultingFragment) fragments.get(1)).onRefresh();
    }

    /**
     * Clipping the banner to its rounded outline makes its images follow the rounded corners;
     * setupBanner then rebuilds the pages.
     */
    public final void setupOutline() {
        getBinding().banner.setOutlineProvider(new RoundOutlineProvider());
        getBinding().banner.setClipToOutline(true);
        setupBanner();
    }

    public final ArrayList<BannerInfo> getBanners() {
        return this.banners;
    }

    public final void setupBanner() {
        // A single page gets no autoplay and no indicator styling; two or more pages autoplay
        // every 5000 ms with a two-colour styled indicator.
        BannerConfig bannerConfig = this.banners.size() == 1 ? new BannerConfig.Builder(getContext()).setAutoPlay(false).setIndicatorVisibility(8).build() : new BannerConfig.Builder(getContext()).setAutoPlay(true).setIndicatorVisibility(0).setIndicatorSelectedWidth(13).setIndicatorHeight(8).setIndicatorMargin(12).setIndicatorBottomMargin(10).setIndicatorColors(ContextCompat.getColor(requireContext(), R.color.color_base_test_ban), ContextCompat.getColor(requireContext(), R.color.color_white)).setInterval(5000).build();
        getBinding().banner.setConfig(bannerConfig).setOnBannerClickListener((obj, i) -> {
            // Click index i selects from banners. A title and URL that are both non-empty open the
            // web view with that title, a URL alone opens it with a null title, and an empty URL
            // does nothing.
            if (this.banners.get(i).getArticle_url().length() > 0 && this.banners.get(i).getTitle().length() > 0) {
                WebViewActivity.Companion.startWithUrl(this.banners.get(i).getTitle(), this.banners.get(i).getArticle_url());
            } else if (this.banners.get(i).getArticle_url().length() > 0) {
                WebViewActivity.Companion.startWithUrl(null, this.banners.get(i).getArticle_url());
            }
        }).setPages(this.banners, () -> new TopImageHolder(LayoutInflater.from(getContext()).inflate(R.layout.top_image_item, null)));
        // Playback starts only with more than one page, matching the autoplay setting above.
        if (this.banners.size() > 1) {
            getBinding().banner.start();
        }
    }

    public final void setupIndicator() {
        // Each call creates a new navigator and attaches it to magicIndicator.
        navigator = new CommonNavigator(getContext());
        navigator.setAdapter(new CommonNavigatorAdapter() {
            @Override
            public int getCount() {
                // The tab count follows titles, not fragments.
                return titles.size();
            }

            @Override
            public IPagerIndicator getIndicator(Context context) {
                // The underline is a fixed 20dp by 4dp rounded bar whose start and end edges move
                // with accelerating and decelerating interpolators between tabs.
                LinePagerIndicator indicator = new LinePagerIndicator(context);
                indicator.setMode(2);
                indicator.setLineHeight(UIUtil.dip2px(context, 4.0d));
                indicator.setLineWidth(UIUtil.dip2px(context, 20.0d));
                indicator.setRoundRadius(UIUtil.dip2px(context, 2.0d));
                indicator.setStartInterpolator(new AccelerateInterpolator());
                indicator.setEndInterpolator(new DecelerateInterpolator(2.0f));
                indicator.setColors(ResourceUtils.getColor(R.color.color_base_indicator_round));
                return indicator;
            }

            @Override
            public IPagerTitleView getTitleView(Context context, int index) {
                // Each tab title switches size and weight through BannerTitleStyleListener, and a
                // tap selects its page by index.
                SimpleTitleView titleView = new SimpleTitleView(context);
                titleView.setText(titles.get(index));
                titleView.setNormalColor(ResourceUtils.getColor(R.color.color_base_test_n));
                titleView.setSelectedColor(ResourceUtils.getColor(R.color.color_base_test));
                titleView.setPadding(DensityUtil.dpToPx(12.0f), 0, DensityUtil.dpToPx(12.0f), DensityUtil.dpToPx(4.0f));
                titleView.setListener(new BannerTitleStyleListener(titleView));
                titleView.setOnClickListener(v -> getBinding().viewPager.setCurrentItem(index));
                return titleView;
            }
        });
        getBinding().magicIndicator.setNavigator(navigator);
        // Binding connects the indicator to the pager's page changes.
        ViewPagerHelper.bind(getBinding().magicIndicator, getBinding().viewPager);
    }

    @Override
    public boolean shouldFitSystemWindows() {
        return false;
    }
}
